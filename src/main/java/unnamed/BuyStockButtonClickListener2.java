/*
 * Shows the sell dialog for the activity's stored trade query, or requests account information
 * first when no query is stored yet.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class BuyStockButtonClickListener2 implements View.OnClickListener {
	
	final BuyStockActivity activity;
	
	public BuyStockButtonClickListener2(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (BuyStockActivity.getTradeQuery(this.activity) == null) {
			BuyStockActivity.requestAccountInfoFor(this.activity);
		} else {
			this.activity.showSellDialog(BuyStockActivity.getTradeQuery(this.activity));
		}
	}
}
