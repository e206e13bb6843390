/*
 * Dials the service telephone number from the quote manager by starting an ACTION_CALL intent,
 * then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.wellebex.winner.application.hsactivity.register.registerTypeView.VerifyCodeType;

public class VerifyCodeCallListener implements DialogInterface.OnClickListener {

	final VerifyCodeType verifyCodeType;
	/**
	 呼叫回拨 动作
	 */
	public VerifyCodeCallListener(final VerifyCodeType verifyCodeType){
		this.verifyCodeType = verifyCodeType;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_CALL, 
				Uri.parse("tel:" 
						+ verifyCodeType.app.getQuoteManager().getValue("sercices_telephone")));
		try{
			ActivityRouter.startIntent(verifyCodeType.activity, intent);
		}catch(Exception e){
			Toast.makeText(verifyCodeType.activity, "拨号失败，请手动拨打", Toast.LENGTH_SHORT).show();
		}
		dialog.dismiss();
		// Resets callDialogShown once the dialog is dismissed, whether or not the call started.
		verifyCodeType.callDialogShown = false;
	}
}
