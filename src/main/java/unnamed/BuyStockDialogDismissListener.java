/*
 * Dialog button handler that only closes the dialog. The stored activity is not used, and the
 * trade OK button is left as it is.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class BuyStockDialogDismissListener implements DialogInterface.OnClickListener {

	final BuyStockActivity activity;
	
	public BuyStockDialogDismissListener(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
