/*
 * Handles the restore-defaults confirmation dialog on the settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class UserSetConfirmDialogListener implements android.content.DialogInterface.OnClickListener {

	final UserSetActivity activity;
	/**
	 继承DialogInterface.OnClickListener的方法事件
	 */
	public UserSetConfirmDialogListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE: cancel dismisses the
		// dialog by its id, confirm calls resetData, and any other code does nothing.
		if (which == -2){ // 点击取消，取消Dialog
			activity.dismissDialog(UserSetActivity.getDialogId(activity));
		}else if (which == -1) {//DialogInterface.BUTTON_POSITIVE
			activity.resetData();//恢复默认 点击恢复默认确定后需要的动作
		}
	}
}
