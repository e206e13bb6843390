/*
 * Dialog button listener that finishes the handler's activity when the futures bank-account query
 * returns no banks.
 */
package unnamed;

import android.content.DialogInterface;

class FutsAccountFinishListener implements DialogInterface.OnClickListener {
	final BankTransferResponseHandler owner;

	FutsAccountFinishListener(BankTransferResponseHandler owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
