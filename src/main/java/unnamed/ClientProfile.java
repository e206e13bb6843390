/*
 * Holds one client's profile as a plain bean: an enabled flag, a name, an integer level, a code, a
 * title and two string tables. Many alias getters read the same fields under other names, so each
 * value can be reached several ways and always agrees. UserSession keeps one of these and tests
 * its level against 1, 2 and 3.
 */
package unnamed;

public class ClientProfile {
    private boolean enabled;
    private String name;
    private int level;
    private String code;
    private String title;
    /**
     * Both tables stay null until their setters run, and the setters keep the caller's arrays
     * themselves rather than copies.
     */
    private String[][] primaryTable = null;
    private String[][] secondaryTable = null;

    public void setLevel(int i) {
        this.level = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setPrimaryTable(String[][] strArr) {
        this.primaryTable = strArr;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getName() {
        return this.name;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setSecondaryTable(String[][] strArr) {
        this.secondaryTable = strArr;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public String[][] getPrimaryTable() {
        return this.primaryTable;
    }

    public String[][] getSecondaryTable() {
        return this.secondaryTable;
    }

    public String getCode() {
        return this.code;
    }

    public int getLevel() {
        return this.level;
    }

    /** 1 stock, 2 futures, 3 margin: the level buildEntries gives. */
    public int getTradeType() {
        return getLevel();
    }

    /**
     * Reads the name field; none of the alias getters from here on has a field of its own.
     */
    public String getEntrustWay() {
        return getName();
    }

    public String getEntrustSafety() {
        return getTitle();
    }

    /**
     * Gives the same value as getEntrustSafety, since both return title.
     */
    public String getEtstSafety() {
        return getTitle();
    }

    /**
     * getAccountTypes and getLoginContentInfo return primaryTable, while getBranchList,
     * getBranchInfo and getEntries return secondaryTable.
     */
    public String[][] getAccountTypes() {
        return getPrimaryTable();
    }

    public String[][] getLoginContentInfo() {
        return getPrimaryTable();
    }

    public String[][] getBranchList() {
        return getSecondaryTable();
    }

    public String[][] getBranchInfo() {
        return getSecondaryTable();
    }

    public String[][] getEntries() {
        return getSecondaryTable();
    }

    /**
     * This getter and the next four all return level, just as getTradeType does.
     */
    public int getAccountType() {
        return getLevel();
    }

    public int getType() {
        return getLevel();
    }

    public int getTypeCode() {
        return getLevel();
    }

    public int getClientType() {
        return getLevel();
    }

    public int getBusinessType() {
        return getLevel();
    }
}
