/*
 * Any button of the dialog exits the app: the application's exitApp runs first, then network
 * connections are closed, and then the activity that showed the dialog finishes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;

public class ExitConfirmListener2 implements DialogInterface.OnClickListener {
	final WinnerApplication application;
	final Activity activity;

	public ExitConfirmListener2(WinnerApplication application, Activity activity) {
		this.application = application;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		application.exitApp();
		NetworkHelper.closeConnections();
		activity.finish();
	}
}
