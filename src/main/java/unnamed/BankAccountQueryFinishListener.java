/*
 * Dialog button listener that finishes the handler's activity when the stock bank-account query
 * returns no banks.
 */
package unnamed;

import android.content.DialogInterface;

class BankAccountQueryFinishListener implements DialogInterface.OnClickListener {
	final BankTransferResponseHandler owner;

	BankAccountQueryFinishListener(BankTransferResponseHandler owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.finish();
	}
}
