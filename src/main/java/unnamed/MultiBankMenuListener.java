/*
 * Opens a multi-bank page for the tapped menu entry. The entry's String tag is its page code, and
 * the intent carries that code's configured page title. Codes 1-21-7-2 and 1-21-7-3 go to 1-21-6-1
 * and 1-21-6-2 with "key_bank" true or false. Code 1-21-7-8 adds a "fromActivity" extra, other
 * listed codes pass through unchanged, and an unlisted code does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankActivity;

public class MultiBankMenuListener implements View.OnClickListener {

	final MultiBankActivity activity;

	public MultiBankMenuListener(MultiBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The tag must be a String, or the cast throws; a null tag throws NullPointerException at
		// the first equals call.
		String pageCode = (String) view.getTag();

		Intent intent = new Intent();
		// The title is looked up by the tapped code, so redirected pages still show the title of
		// the code that was tapped.
		intent.putExtra("title", WinnerApplication.getInstance().getConfigManager().getPageTitle(pageCode));
		if (pageCode.equals("1-21-7-1")) {
			ActivityRouter.startPageWithIntent(activity, "1-21-7-1", intent);
		} else if (pageCode.equals("1-21-7-2")) {
			intent.putExtra("key_bank", true);
			ActivityRouter.startPageWithIntent(activity, "1-21-6-1", intent);
		} else if (pageCode.equals("1-21-7-3")) {
			intent.putExtra("key_bank", false);
			ActivityRouter.startPageWithIntent(activity, "1-21-6-2", intent);
		} else if (pageCode.equals("1-21-7-4")) {
			ActivityRouter.startPageWithIntent(activity, "1-21-7-4", intent);
		} else if (pageCode.equals("1-21-7-5")) {
			ActivityRouter.startPageWithIntent(activity, "1-21-7-5", intent);
		} else if (pageCode.equals("1-21-7-6")) {
			ActivityRouter.startPageWithIntent(activity, "1-21-7-6", intent);
		} else if (pageCode.equals("1-21-7-7")) {
			ActivityRouter.startPageWithIntent(activity, "1-21-7-7", intent);
		} else if (pageCode.equals("1-21-7-8")) {
			intent.putExtra("fromActivity", "1-21-7-8");
			ActivityRouter.startPageWithIntent(activity, "1-21-7-8", intent);
		}

	}
}
