/*
 * Dialog button handler for the data error alert; pressing it finishes the activity held by the
 * given MasterSlaveTransferHandler.
 */
package unnamed;

import android.content.DialogInterface;

class MasterSlaveErrorFinishListener implements DialogInterface.OnClickListener {

	final MasterSlaveTransferHandler handler;

	MasterSlaveErrorFinishListener(MasterSlaveTransferHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		handler.activity.finish();
	}

}
