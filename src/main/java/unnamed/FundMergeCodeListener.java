/*
 * When the fund-code text is ready, it resets the available amount to "--". Only a code six
 * characters long after trimming shows loading and sends a stock lookup to handler37.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;

public class FundMergeCodeListener implements TextReadyCallback {
	final FundMergeActivity activity;

	public FundMergeCodeListener(FundMergeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextReady(CharSequence text) {
		FundMergeActivity.getAvailableAmountEdit(activity).setText("--");

		String code = text.toString();
		if (code != null && code.trim().length() == 6) {
			activity.showLoading();
			BankTransferRequest.queryStockEx(activity.handler37, 4, code);
		}
	}
}
