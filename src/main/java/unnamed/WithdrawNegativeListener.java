/*
 * Cancel button of the fund withdraw confirmation: it resets the pending row index to -1 and then
 * closes the dialog, so no row stays pending.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;

public class WithdrawNegativeListener implements DialogInterface.OnClickListener {
	final FundWithdrawActivity activity;

	public WithdrawNegativeListener( FundWithdrawActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		FundWithdrawActivity.setPendingIndex( this.activity, -1 );
		dialog.dismiss();
	}
}
