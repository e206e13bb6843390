/*
 * Checks a new refresh-interval value before the preference stores it; returning false rejects the
 * change and keeps the old value.
 */
package unnamed;

import android.preference.Preference;
import android.widget.Toast;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

public class RefreshIntervalChangeListener implements Preference.OnPreferenceChangeListener {

	final UserSetActivity activity;
	/**
	 刷新间隔改变 
	 */
	public RefreshIntervalChangeListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// 在这里进行输入框的一些验证
		int value;
		try {
			// Non-numeric text such as "abc" throws NumberFormatException and is rejected with a
			// prompt to enter a number.
			value = Integer.valueOf(newValue.toString());
		} catch (NumberFormatException ex) {
			Toast.makeText(activity.getApplicationContext(),
							"请输入数字", Toast.LENGTH_LONG).show();
			return false;
		}
		// Accepts only 10 to 30 inclusive: 9 and 31 are rejected, while 10 and 30 pass.
		if (value > 30 || value < 10) {
			Toast.makeText(activity.getApplicationContext(),
							"数字应该在" + 10 + "和" + 30 + "之间",
							Toast.LENGTH_LONG).show();
			return false;
		}
		Toast.makeText(activity.getApplicationContext(),
						"修改成功", Toast.LENGTH_SHORT)
				.show();
		return true;
	}
}
