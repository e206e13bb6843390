/*
 * Dialog listener for STWithdrawActivity whose onClick does nothing, so any button that uses it
 * only closes the dialog as usual.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;

public class WithdrawDialogDismissListener implements DialogInterface.OnClickListener {

	final STWithdrawActivity withdrawActivity;

	public WithdrawDialogDismissListener(STWithdrawActivity withdrawActivity) {
		this.withdrawActivity = withdrawActivity;
	}

	public void onClick(DialogInterface dialog, int which) {

	}

}
