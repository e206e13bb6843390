/*
 * Background loop that, once a minute, requests a fresh trend quote for the bond form while a
 * stock with code info is loaded and the activity reports itself pending.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondQuotePollingTask implements Runnable {
    public BondQuotePollingTask(BondActivity a) {
        this.activity = a;
    }

    final BondActivity activity;

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                if (BondActivity.getStockInfo(activity) != null
                        && BondActivity.getStockInfo(activity).getCodeInfo() != null){
                    if (BondActivity.isPending(activity)) {
						// 请求实时行情
						BondActivity.triggerRequestTrend(activity);
                    }
                }
                // 每60秒刷新一次
                Thread.sleep(60000L);
            } catch (InterruptedException e) {
                // Restoring the interrupt flag makes the loop condition false on the next check,
                // so interrupting the thread stops the polling.
                Thread.currentThread().interrupt();
            }
        }
    }
}
