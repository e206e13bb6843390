/*
 * Groups DataRow objects under a title in two lists, and only the first list can be read back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    private String title;
    /**
     * Both lists start empty rather than null; getItems returns the live list, so callers can add
     * to it directly.
     */
    private List<DataRow> items = new ArrayList();
    private List<DataRow> secondaryItems = new ArrayList();

    public List<DataRow> getItems() {
        return this.items;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void addItem(DataRow dataRow) {
        this.items.add(dataRow);
    }

    public String getTitle() {
        return this.title;
    }

    public void addSecondaryItem(DataRow dataRow) {
        this.secondaryItems.add(dataRow);
    }
}
