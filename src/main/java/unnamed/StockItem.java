/*
 * Adds nothing to QuoteItem; all of its behavior is QuoteItem's.
 */
package unnamed;

public class StockItem extends QuoteItem {
}
