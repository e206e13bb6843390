/*
 * Preference click handler that asks the settings activity to check for an application update and
 * reports the click as handled.
 */
package unnamed;

import android.preference.Preference;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class UserSetRefreshListener implements Preference.OnPreferenceClickListener {

	final UserSetActivity activity;
	/**
	 应用自动监测更新 
	 */
	public UserSetRefreshListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		activity.checkUpdate();
		return true;
	}
}
