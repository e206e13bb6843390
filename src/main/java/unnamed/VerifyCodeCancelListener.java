/*
 * Cancel handler for the call dialog: dismisses it and clears callDialogShown, the same flag
 * VerifyCodeCallListener resets after dialing.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.register.registerTypeView.VerifyCodeType;

public class VerifyCodeCancelListener implements DialogInterface.OnClickListener {

	final VerifyCodeType verifyCodeType;
	/**
	 关闭拨号对话框 
	 */
	public VerifyCodeCancelListener(final VerifyCodeType verifyCodeType){
		this.verifyCodeType = verifyCodeType;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		verifyCodeType.callDialogShown = false;
	}
}
