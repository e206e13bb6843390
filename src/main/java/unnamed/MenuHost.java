package unnamed;

/**
 * Marks a trade screen whose content goes under the trade title with the account row
 * (see TradeAbstractActivity.setContentView).
 */
public interface MenuHost {
}
