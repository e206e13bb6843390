/*
 * A Runnable that, when run, cancels the notification whose id equals the R.drawable.icon resource
 * id, through the activity's system NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.hazq.R;

public class CancelNotificationTask implements Runnable {
	final HomeConfigActivity activity;
	
	public CancelNotificationTask(HomeConfigActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		NotificationManager mNotificationManager = (NotificationManager) activity.getSystemService( Context.NOTIFICATION_SERVICE );

		// The id must be the one used when the notification was posted.
		mNotificationManager.cancel(R.drawable.icon);
	}

}
