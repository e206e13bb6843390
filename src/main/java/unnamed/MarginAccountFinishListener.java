/*
 * Dialog button listener that finishes the handler's activity when the margin bank-account query
 * returns no banks.
 */
package unnamed;

import android.content.DialogInterface;

class MarginAccountFinishListener implements DialogInterface.OnClickListener {
	final BankTransferResponseHandler owner;

	MarginAccountFinishListener(BankTransferResponseHandler owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
