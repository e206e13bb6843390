/*
 * Runnable whose only work is to turn notices back on for its AbstractListActivity through the
 * static setNoticeEnabled.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

public class AbstractListRefreshTask implements Runnable {

    final AbstractListActivity activity;
    public AbstractListRefreshTask(AbstractListActivity activity)
    {
        this.activity = activity;
    }

    public void run() {
        AbstractListActivity.setNoticeEnabled(activity, true);
    }
}
