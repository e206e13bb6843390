/*
 * Runnable that reports the activity's list view as an available focusable view, so the hierarchy
 * can give it focus when this runs.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

public class FocusAvailableRunnable implements Runnable {
    final AbstractListActivity activity;

    public FocusAvailableRunnable(AbstractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.listView.focusableViewAvailable(activity.listView);
    }
}
