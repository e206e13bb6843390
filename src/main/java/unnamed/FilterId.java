/*
 * Tag values identifying filter tabs; StockTradeClickListener switches on them to choose which
 * menu to build.
 */
package unnamed;

public enum FilterId {
    FILTER_STOCK_TRADE_ID,
    FILTER_STOCK_QUERY_ID,
    FILTER_STOCK_OTHER_ID,
    FILTER_FUND_TRADE_ID,
    FILTER_FUND_QUERY_ID
}
