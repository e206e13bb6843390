/*
 * Cancel button handler for the third-market buy/sell confirm screen. It hides the activity's
 * loading indicator and dismisses the dialog without sending anything.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;

public class ThirdMarketCancelListener implements DialogInterface.OnClickListener {

	final NewthridmarketConfirmBuySellActivity activity;

	public ThirdMarketCancelListener(NewthridmarketConfirmBuySellActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.dismissLoading();
		dialog.dismiss();
	}

}
