/*
 * Dialog button handler that calls MultiBankFastTransferActivity.triggerTransfer for the held
 * activity when pressed, ignoring which dialog and button fired.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

public class FastTransferConfirmListener implements DialogInterface.OnClickListener {

	final MultiBankFastTransferActivity activity;

	public FastTransferConfirmListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MultiBankFastTransferActivity.triggerTransfer(activity);
	}

}
