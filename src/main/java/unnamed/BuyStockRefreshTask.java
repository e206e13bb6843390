/*
 * Background loop that runs until its thread is interrupted. Once a minute it requests quote data,
 * but only when the activity has stock and code info and its refreshing flag is set; the first
 * check runs before the first sleep.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class BuyStockRefreshTask implements Runnable {

	final BuyStockActivity activity;
	
	public BuyStockRefreshTask(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		while (!Thread.currentThread().isInterrupted()) {
			try {
				if (BuyStockActivity.getStockInfo(activity) != null && BuyStockActivity.getStockInfo(activity).getCodeInfo() != null) {
					if (BuyStockActivity.isRefreshing(activity)) {
						BuyStockActivity.requestQuoteDataFor(activity);
					}
				}

				// refresh once a minute
				Thread.sleep(60000L);
			} catch (InterruptedException e) {
				// Restoring the interrupt flag makes the while condition end the loop on its next
				// check.
				Thread.currentThread().interrupt();
			}
		}
	}
}
