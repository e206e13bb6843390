/*
 * Dialog button handler whose onClick does nothing, so its button only closes the dialog the way
 * AlertDialog buttons do by default.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

public class FastTransferDialogDismissListener implements DialogInterface.OnClickListener {

	final MultiBankFastTransferActivity activity;

	public FastTransferDialogDismissListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
