package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;

/**
 * "升级版本" of the optional upgrade dialog in the settings: opens the download address.
 */
public class UpgradeClickListener implements DialogInterface.OnClickListener {
	final UserSetActivity activity;

	public UpgradeClickListener(UserSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		UpgradeNowListener.openUpdatePage(activity);
	}
}
