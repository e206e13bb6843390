/*
 * Handles the "continue" choice of the optional upgrade dialog: it closes the dialog and sends
 * activation, as when no upgrade is offered.
 */
package unnamed;

import android.content.DialogInterface;

class UpgradeLaterListener implements DialogInterface.OnClickListener {
	final HomeMessageHandler owner;

	UpgradeLaterListener(HomeMessageHandler owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.activity.sendActivation();
	}
}
