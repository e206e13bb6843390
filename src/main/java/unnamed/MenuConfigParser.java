/*
 * Reads the raw XML resource sysparam with a pull parser into a map from item id to MenuItem2,
 * then answers lookups by id. loadConfig must run before any lookup, because items stays null
 * until a functions start tag is read. Parse and I/O errors are printed, and the map keeps
 * whatever was read before the error.
 */
package unnamed;

import android.content.Context;
import android.util.Xml;

import com.wellebex.winner.hazq.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MenuConfigParser {

    /**
     * Keyed by each item's id attribute; all lookup methods read from it.
     */
    private HashMap<String, MenuItem2> items;
    private MenuItem2 currentItem;
    private final String tagFunctions = "functions";
    private final String tagItem = "item";
    private final String attrId = "id";
    private final String attrName = "name";
    private final String attrHint = "hint";
    private final String attrEnable = "enable";
    private Context context;
    
    
    public MenuConfigParser(Context context) {
    	this.context = context;
    }
    
    public void loadConfig() {
    	InputStream is = context.getResources().openRawResource(R.raw.sysparam);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tagName = parser.getName();
                    if(tagName.equals(tagFunctions)) {
                        // A new map replaces the old one at each functions tag, so only items
                        // after the last such tag remain. An item with an id read before any
                        // functions tag finds items still null.
                        items = new HashMap<String, MenuItem2>();
                    }
                    if(tagName.equals(tagItem)) {
                        // Attributes are applied in document order. The item is put into the map
                        // as soon as its id is read, and later attributes still update the same
                        // object. An item without an id never enters the map, and a repeated id
                        // replaces the earlier item.
                        currentItem = new MenuItem2(this);
                        for(int i = 0; i < parser.getAttributeCount(); i++) {
                            String name = parser.getAttributeName(i);
                            String value = parser.getAttributeValue(i);
                            if(name.equals(attrId)) {
                                items.put(value, currentItem);
                            } else if(name.equals(attrName)) {
                                currentItem.name = value;
                            } else if(name.equals(attrHint)) {
                                currentItem.hint = value;
                            } else if(name.equals(attrEnable)) {
                            	// Only the exact string false disables the item and any other
                            	// value enables it; without an enable attribute the field keeps
                            	// its default of false.
                            	if(value.equals("false")) {
                            		currentItem.enabled = false;
                            	} else {
                            		currentItem.enabled = true;
                            	}
                            }
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the resource stream after errors too; a failure to
                // close is ignored.
                is.close();
            } catch (IOException e) {
            }
        }
    }
    
    /**
     * Unknown ids count as disabled.
     */
    public boolean isEnabled(String id) {
    	if(items.containsKey(id)) {
    		return items.get(id).isEnabled();
    	} else {
    		return false;
    	}
    }
    
    /**
     * Returns null for unknown or disabled ids, and also for enabled items that had no name
     * attribute.
     */
    public String getItemName(String id) {
    	if(items.containsKey(id)) {
    		if(items.get(id).isEnabled()) {
    			return items.get(id).getName();
    		}
    	}
    	return null;
    }

    public String getMenuTitle(String id) {
        return getItemName(id);
    }

    public String getPageTitle(String id) {
        return getItemName(id);
    }

    /**
     * Same test as isEnabled: a function exists only if its item is present and enabled.
     */
    public boolean hasFunction(String id) {
        return isEnabled(id);
    }
}
