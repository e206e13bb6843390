/*
 * A Runnable that asks the K-line view to redraw; View.invalidate must be called on the UI thread.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;

public class KlineViewRefresher implements Runnable {
    public KlineViewRefresher(KlineView klineView) {
        this.klineView = klineView;
    }

    private final KlineView klineView;

    @Override
    public void run() {
        klineView.invalidate();
    }
}
