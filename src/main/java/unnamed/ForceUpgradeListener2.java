package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

/**
 * The only button of the forced upgrade dialog in the settings: opens the download address and
 * closes the app, whose connections are already closed.
 */
public class ForceUpgradeListener2 implements DialogInterface.OnClickListener {
	final UserSetActivity activity;

	public ForceUpgradeListener2(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UpgradeNowListener.openUpdatePage(activity);
		WinnerApplication.getInstance().exitApp();
	}
}
