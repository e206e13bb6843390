/*
 * Holds one menu entry's name, hint and enabled flag, which MenuConfigParser fills in directly
 * while reading its XML.
 */
package unnamed;

public class MenuItem2 {
    
	final MenuConfigParser owner;
	
    String name;
    String hint;
    boolean enabled;
    
    public MenuItem2(MenuConfigParser owner) {
    	this.owner = owner;
    }
    
    public boolean isEnabled() {
    	return enabled;
    }
    
    public String getName() {
    	return name;
    }
    
}
