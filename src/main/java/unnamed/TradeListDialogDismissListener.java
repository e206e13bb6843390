/*
 * Dialog button listener for TradeListActivity that closes the dialog on any button press without
 * looking at which button it was.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;

public class TradeListDialogDismissListener implements DialogInterface.OnClickListener {

	final TradeListActivity tradeListActivity;

	public TradeListDialogDismissListener(TradeListActivity tradeListActivity) {
		this.tradeListActivity = tradeListActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
