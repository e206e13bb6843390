/*
 * Dialog button listener whose click does nothing, leaving the error dialog simply to close.
 */
package unnamed;

import android.content.DialogInterface;

class IgnoreDialogClickListener implements DialogInterface.OnClickListener {
	final BankTransferResponseHandler owner;

	IgnoreDialogClickListener(BankTransferResponseHandler owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
