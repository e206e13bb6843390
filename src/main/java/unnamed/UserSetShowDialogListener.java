/*
 * Preference click handler that shows the settings activity's managed dialog for its current
 * dialog id, the same id UserSetConfirmDialogListener dismisses on cancel.
 */
package unnamed;

import android.preference.Preference;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class UserSetShowDialogListener implements Preference.OnPreferenceClickListener {

	final UserSetActivity activity;
	/**
	 点击后显示对话框 
	 */
	public UserSetShowDialogListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.showDialog(UserSetActivity.getDialogId(activity));
		return true;
	}
}
