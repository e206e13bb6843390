/*
 * When the text is exactly six characters, clears the stored exchange type and sends a stock
 * lookup for the code, with 4 as its second argument, on the activity's handler. Any other length
 * does nothing.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;

public class StockCodeWatcher2 implements TextReadyCallback {
	final EntrustActivity activity;

	public StockCodeWatcher2(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextReady(CharSequence text) {
		// a complete stock code has six characters
		if (text.length() == 6) {
			// Cleared before the query, so a previous stock's exchange type is not left set while
			// the lookup runs.
			EntrustActivity.setExchangeType(activity, "");
			TradeRequestHelper.queryStockEx(EntrustActivity.getHandler(activity),
					4, text.toString());
		}
	}
}
