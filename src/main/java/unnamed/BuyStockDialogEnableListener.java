/*
 * Dialog button handler that re-enables the activity's trade OK button but, unlike
 * BuyStockDialogDismissListener, does not dismiss the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class BuyStockDialogEnableListener implements DialogInterface.OnClickListener {

	final BuyStockActivity activity;
	
	public BuyStockDialogEnableListener(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BuyStockActivity.getTradeOkBtn(this.activity).setEnabled(true);
	}
}
