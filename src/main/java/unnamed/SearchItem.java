/*
 * Holds one search result: code, name, market type and sort order are fixed at construction, and
 * remark and alias can be set later.
 */
package unnamed;

public class SearchItem {
	private String code;
	private String name;
	private String remark;
	private String alias;
	private int marketType;
	private int sortOrder;

	public SearchItem(String code, String name, int marketType, int sortOrder) {
		this.code = code;
		this.name = name;
		this.marketType = marketType;
		this.sortOrder = sortOrder;
	}

	public String getCode() {
		return code;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getMarketType() {
		return marketType;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	/**
	 * Prefers the alias, then the remark, then the name; e.g. with no alias and a remark set, the
	 * remark is returned. toString returns the same text.
	 */
	public String getDisplayName() {
		return alias != null ? alias : (remark != null ? remark : name);
	}
	
	public String getAlias() {
		return this.alias;
	}
	
	@Override
	public String toString() {
		return getDisplayName();
	}
}
