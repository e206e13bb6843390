package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

/**
 * The only button of the forced upgrade dialog on the home screen: opens the download address
 * and closes the app, whose connections are already closed.
 */
public class ForceUpgradeListener implements DialogInterface.OnClickListener {
	final HomeMessageHandler handler;

	public ForceUpgradeListener(HomeMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UpgradeNowListener.openUpdatePage(handler.activity);
		WinnerApplication.getInstance().exitApp();
	}
}
