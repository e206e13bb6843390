/*
 * Handles a click on the traffic-reset preference in the settings screen by showing a confirmation
 * dialog. Only its positive button, wired to FlowResetConfirmListener, performs the reset; cancel
 * simply closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.preference.Preference;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.hazq.R;

public class FlowResetClickListener implements Preference.OnPreferenceClickListener {

	final UserSetActivity activity;
	/**
	 清除计费流量
	 */
	public FlowResetClickListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("流量重置").setMessage("确定重置流量统计？")
				.setPositiveButton(R.string.dialog_ok_btn_text, new FlowResetConfirmListener(this))
				.setNegativeButton(R.string.dialog_cancel_btn_text, null);
		builder.show();
		return true;
	}
}
