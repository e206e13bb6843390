/*
 * Dialog button handler that does nothing on click, leaving its button to close the dialog in the
 * usual AlertDialog way; the stored activity is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveNoOpListener implements DialogInterface.OnClickListener {

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveNoOpListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// DO `NOTHING`
	}

}
