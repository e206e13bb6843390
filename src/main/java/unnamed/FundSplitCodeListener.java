/*
 * When the fund-code text is ready, it resets the available amount to "--". Only a code six
 * characters long after trimming shows loading and sends a stock lookup to handler38.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.FundSplitActivity;

public class FundSplitCodeListener implements TextReadyCallback {
	final FundSplitActivity activity;

	public FundSplitCodeListener(FundSplitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextReady(CharSequence text) {
		FundSplitActivity.getAvailableAmountEdit(activity).setText("--");

		String code = text.toString();
		if (code != null && code.trim().length() == 6) {
			activity.showLoading();
			BankTransferRequest.queryStockEx(activity.handler38, 4, code);
		}
	}
}
