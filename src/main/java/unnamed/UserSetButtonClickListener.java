/*
 * Handles the settings screen's buttons: home finishes the activity, and search shows the
 * activity's soft keyboard, creating it on first use.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

public class UserSetButtonClickListener implements View.OnClickListener {

	final UserSetActivity activity;
	/**
	 按钮点击处理
	 */
	public UserSetButtonClickListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()) {   
		case R.id.home_button://点回主页返回上级目录
			activity.finish();
			break;
		case R.id.search_button:
			// The keyboard is kept on the activity and reused. An existing keyboard is set to type
			// 1 and shown only if it is not already visible.
			if (activity.softKeyBoard == null) {
				activity.softKeyBoard = new MySoftKeyBoard(activity, 1);
				activity.softKeyBoard.showKeyboard();
			} else {
				if (!activity.softKeyBoard.isShowing()) {
					activity.softKeyBoard.setKeyboardType(1);
					activity.softKeyBoard.showKeyboard();
				}
			}
			break;
		}
	}
}
