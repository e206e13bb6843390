/*
 * Starts a direct phone call to the activity's service number through ActivityRouter.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.wellebex.winner.application.hsactivity.help.HelpActivity;

public class CallClickListener implements View.OnClickListener {
	final HelpActivity activity;

	public CallClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	/**
	 * Calls the customer-service hotline shown on the button.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:" + HelpActivity.getServicesTelephone(activity)));
		// Any exception from starting the call intent is caught, and a toast asks the user to dial
		// by hand instead of the click ending in a crash.
		try {
			ActivityRouter.startIntent(activity, intent);
		} catch (Exception e) {
			Toast.makeText(activity, "拨号失败，请手动拨打", Toast.LENGTH_SHORT).show();
		}
	}
}
