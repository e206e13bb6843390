/*
 * Holds one row of display data: a code and name, an array of string values, an optional map of
 * extra strings, selection and visibility flags, a row index, a priority, a label and a start/end
 * index pair. It has no logic of its own; ItemGroup collects these rows into lists.
 */
package unnamed;

import java.util.Map;

public class DataRow {
    private String code;
    private String name;
    private boolean selected;
    private String description;
    private String[] values;
    private Map<String, String> extras;
    private boolean visible;
    int rowIndex;
    private int priority;
    /**
     * Both ends stay at -1 until setStartIndex or setEndIndex is called.
     */
    private int startIndex = -1;
    private int endIndex = -1;
    private String label;

    public void setPriority(int i) {
        this.priority = i;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    /**
     * Keeps the given map itself, so later changes the caller makes to it show through getExtras;
     * setValues keeps its array the same way.
     */
    public void setExtras(Map<String, String> map) {
        this.extras = map;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setValues(String[] strArr) {
        this.values = strArr;
    }

    public String[] getValues() {
        return this.values;
    }

    public String getCode() {
        return this.code;
    }

    public void setRowIndex(int i) {
        this.rowIndex = i;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public String getName() {
        return this.name;
    }

    public void setStartIndex(int i) {
        this.startIndex = i;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setEndIndex(int i) {
        this.endIndex = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public Map<String, String> getExtras() {
        return this.extras;
    }
}
