package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;

/**
 * ETFPurchaseInputWatcher handles text changes from when a stock code is entered.
 */
public class ETFPurchaseInputWatcher implements TextReadyCallback {

    final ETFPurchaseRedemptActivity activity;

    public ETFPurchaseInputWatcher(ETFPurchaseRedemptActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onTextReady(CharSequence editable) {
        // Every ready text, including an empty one, is forwarded unchanged to onCodeChanged.
        activity.onCodeChanged(editable);
    }

}
