/*
 * Creates its one stateless instance eagerly at class load and hands it out through getInstance.
 */
package unnamed;

public class SingletonHolder {
    private static SingletonHolder instance  = new SingletonHolder();

    private SingletonHolder() {
    }

    public static SingletonHolder getInstance() {
        return instance;
    }
}
