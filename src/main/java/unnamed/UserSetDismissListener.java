/*
 * Dialog button handler that dismisses the clicked dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class UserSetDismissListener implements DialogInterface.OnClickListener {

	final UserSetActivity activity;
	/**
	 取消事件监听器 
	 */
	public UserSetDismissListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
