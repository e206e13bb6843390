/*
 * Negative-button handler for the cancel-order confirmation that CancelClickListener builds: it
 * closes the dialog stored on that listener's activity and sends no request.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;

class AbortCancelListener implements DialogInterface.OnClickListener {

	final CancelClickListener owner;

	AbortCancelListener(CancelClickListener clickListener)
	{
		owner = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		DanBWCheDanActivity.getConfirmDialog(owner.activity).dismiss();
	}
	
}
