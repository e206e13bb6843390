/*
 * Opens the route page "1-21-1" from SwitchSessionActivity on any click, whichever view was
 * tapped.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.activity.SwitchSessionActivity;

public class SwitchSessionClickListener implements View.OnClickListener {
	final SwitchSessionActivity activity;

	public SwitchSessionClickListener(SwitchSessionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ActivityRouter.startPage(this.activity, "1-21-1");
	}
}
