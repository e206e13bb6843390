/*
 * Describes one menu entry by a string resource id or a literal title, together with a sort order,
 * a group id and an optional tag. Every constructor except the empty one sets groupId to the title
 * resource id.
 */
package unnamed;

import android.content.Context;

public class MenuItemData {
    private String key;
    public int titleResId;
    public String title;
    public int sortOrder;
    public int groupId;
    public Object tag = null;  // Can be an Integer for flags

    public MenuItemData() {
    }

    public MenuItemData(int titleResId, int sortOrder) {
        this.titleResId = titleResId;
        this.sortOrder = sortOrder;
        this.groupId = titleResId;
    }

    public MenuItemData(int titleResId, int sortOrder, String key) {
        this.titleResId = titleResId;
        this.sortOrder = sortOrder;
        this.groupId = titleResId;
        this.key = key;
    }

    public MenuItemData(int titleResId, String title, int sortOrder, int flags) {
        this.title = title;
        this.sortOrder = sortOrder;
        // The int flags are boxed into an Integer, which getTag and getData return.
        this.tag = flags;
        this.titleResId = titleResId;
        this.groupId = titleResId;
    }

    public CharSequence getTitle(Context context) {
        // A non-null title wins; only without one is titleResId looked up, so it must then be a
        // valid resource id.
        return title != null ? title : context.getResources().getString(titleResId);
    }

    public String getKey() {
        return key;
    }

    public Object getTag() {
        return tag;
    }

    public Object getData() {
        return getTag();
    }

    @Override
    public String toString() {
        return titleResId + " menu";
    }
}
