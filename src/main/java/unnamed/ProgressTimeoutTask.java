/*
 * A Runnable that hides the activity's loading indicator each time it runs; when it runs is up to
 * whoever posts it.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public class ProgressTimeoutTask implements Runnable {

	final AbstractActivity activity;

	public ProgressTimeoutTask(AbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.dismissLoading();
	}
}
