/*
 * Callback that starts a stock lookup once the entered code reaches six characters.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;

public class InputCompleteWatcher implements TextReadyCallback {

	final DanBWDActivity activity;

	public InputCompleteWatcher(DanBWDActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onTextReady(CharSequence text) {
		// Only an exact length of 6 triggers; shorter or longer text does nothing.
		if(text.length() == 6)
		{
			// The serial number is cleared before the new lookup is sent, so a stale value cannot
			// carry over.
			DanBWDActivity.setSerialNo(activity, "");
			TradeRequestHelper.queryStockEx(DanBWDActivity.getRequestHandler(activity), 4, text.toString());
		}

	}

}
