/*
 * Cancels, when run, the notification posted under the id R.drawable.icon, getting
 * NotificationManager through the held activity.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

public class ClearNotificationRunnable implements Runnable {

	final AbstractActivity activity;

	public ClearNotificationRunnable(AbstractActivity activity) {
		this.activity = activity;
	}

	/**
	 * The id given to cancel must be the same int that was used when the notification was posted.
	 */
	@Override
	public void run() {
		((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
				.cancel(R.drawable.icon);
	}

}
