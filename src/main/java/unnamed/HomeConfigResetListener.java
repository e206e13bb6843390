/*
 * Dialog click handler that, for any button it is attached to, makes the current
 * HomeConfigActivity instance exit through its static getInstance accessor.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class HomeConfigResetListener implements DialogInterface.OnClickListener {

	final UserSetActivity activity;
	/**
	 主页恢复默认监听器 
	 */
	public HomeConfigResetListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		HomeConfigActivity.getInstance().exitActivity();
	}
}
