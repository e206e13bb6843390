/*
 * Dialog listener that dismisses its dialog and then opens the update address with an ACTION_VIEW
 * intent. Both constructors only copy the activity out of a splash or home handler. openUpdatePage
 * is shared with the settings and forced-upgrade listeners.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.wellebex.winner.application.base.WinnerApplication;

/**
 * "升级版本" of the optional upgrade dialog: opens the download address c_update_url.
 */
public class UpgradeNowListener implements DialogInterface.OnClickListener {
	final Activity activity;

	public UpgradeNowListener(SplashNetworkHandler handler) {
		this.activity = handler.activity;
	}

	public UpgradeNowListener(HomeMessageHandler handler) {
		this.activity = handler.activity;
	}

	static void openUpdatePage(Activity activity) {
		// The address is read from the quote manager on every call, so a changed c_update_url
		// takes effect on the next tap.
		String url = WinnerApplication.getInstance().getQuoteManager().getValue("c_update_url");
		ActivityRouter.startIntent(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		openUpdatePage(activity);
	}
}
