/*
 * Dialog button listener that finishes the handler's activity when the mixed-account bank query
 * returns no banks.
 */
package unnamed;

import android.content.DialogInterface;

class NoBankAccountFinishListener implements DialogInterface.OnClickListener {
	final BankTransferResponseHandler owner;

	NoBankAccountFinishListener(BankTransferResponseHandler owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
