/*
 * Finishes the handler's activity; used as the close button when a fund info reply contains no
 * accounts.
 */
package unnamed;

import android.content.DialogInterface;

class MasterSlaveFinishListener implements DialogInterface.OnClickListener {

	final MasterSlaveTransferHandler handler;

	MasterSlaveFinishListener(MasterSlaveTransferHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}

}
