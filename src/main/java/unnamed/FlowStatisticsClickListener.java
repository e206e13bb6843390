/*
 * Builds and shows a three-line traffic summary when the statistics preference is clicked: this
 * session's traffic, the stored history plus this session, and the stored reset time.
 */
package unnamed;

import android.app.AlertDialog;
import android.preference.Preference;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.hazq.R;

public class FlowStatisticsClickListener implements Preference.OnPreferenceClickListener {

	final UserSetActivity activity;
	/**
	 流量统计监听器 
	 */
	public FlowStatisticsClickListener(final UserSetActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Divides the live counter by 1024 so that it displays in KB.
		String thisFlux = "本次访问流量        "
				+ NetworkHelper.getTotalFlux() / 1024
				+ "KB";
		// Adds the saved history (which FlowResetConfirmListener sets to 0) to the live counter
		// before converting, so the total includes this session.
		String historyFlux = "历史访问总流量        "
				+ (WinnerApplication.getInstance().getDataManager().getIntValue("flow_history") + NetworkHelper
						.getTotalFlux())
				/ 1024 + "KB";
		String lastReset = "上次重置时间        "
				+ WinnerApplication.getInstance().getDataManager()
						.getValue("flow_reset_time");
		String message = thisFlux + "\n" + historyFlux + "\n" + lastReset;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("流量统计").setMessage(message)
				.setPositiveButton(R.string.dialog_ok_btn_text, null);
		builder.show();
		return true;
	}
}
