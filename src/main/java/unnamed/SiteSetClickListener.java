/*
 * On a click of the site-setting preference, stores site_select_show as "true" in the
 * application's data manager, confirms with a toast and reports the click as handled.
 */
package unnamed;

import android.preference.Preference;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class SiteSetClickListener implements Preference.OnPreferenceClickListener {

	final UserSetActivity activity;
	/**
	 站点设置 
	 */
	public SiteSetClickListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		WinnerApplication app = (WinnerApplication) activity
				.getApplication();
		app.getDataManager().putValue("site_select_show","true");
		Toast.makeText(activity.getApplicationContext(), "设置成功！", Toast.LENGTH_SHORT).show();
		return true;
	}
}
