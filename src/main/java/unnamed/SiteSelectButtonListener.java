/*
 * Dispatches clicks on the site selection page by comparing the view id with each button's id. The
 * speed-test button starts measurement, OK saves the chosen site, and cancel leaves the page.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;

public class SiteSelectButtonListener implements View.OnClickListener {

	final SiteSelectActivity activity;
	/**
	 站点选择页按钮点击处理 
	 */
	public SiteSelectButtonListener(final SiteSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		if (v.getId() == SiteSelectActivity.getVelocimetryButton(activity).getId()) {
			SiteSelectActivity.triggerMeasure(activity);
		} else if (v.getId() == SiteSelectActivity.getOkButton(activity).getId()) {
			// Saving with no site selected is refused with a toast.
			if (SiteSelectActivity.getCurrentSite(activity) == null) {
				Toast.makeText(activity, "请选择一个地址.", Toast.LENGTH_SHORT).show();
				return;
			}
			SiteSelectActivity.triggerSave(activity);
		} else if (v.getId() == SiteSelectActivity.getCancelButton(activity).getId()) {
			// When the page was opened from another activity it just finishes; otherwise the
			// application's exit dialog is shown instead.
			if (SiteSelectActivity.getFromActivity(activity) != null) {
				activity.finish();
			} else {
				((WinnerApplication) activity.getApplication()).showExitDialog(activity);
			}
		}
	}
}
