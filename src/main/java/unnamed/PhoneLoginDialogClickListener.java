/*
 * Handles the exit dialog of the phone login screen. The positive button quits the application,
 * closes network connections and finishes the activity only when the activity's exit flag is set.
 * Every button then removes the dialog and clears the flag.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;

public class PhoneLoginDialogClickListener implements android.content.DialogInterface.OnClickListener {

	final PhoneNumLoginActivity activity;
	/**
	 继承DialogInterface.OnClickListener 的点击事件
	 */
	public PhoneLoginDialogClickListener(final PhoneNumLoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		switch(which){
		case DialogInterface.BUTTON_POSITIVE://确定点击之后
			if(activity.exit){ 
				WinnerApplication.getInstance().exitApp();
				NetworkHelper.closeConnections();
				activity.finish();
			}
			break;
		case DialogInterface.BUTTON_NEGATIVE: //取消点击后
			break;
		}
		// The button code is passed as the id of the dialog to remove.
		activity.removeDialog(which);
		activity.exit = false;
	}
}
