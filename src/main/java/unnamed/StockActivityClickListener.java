/*
 * Handles clicks in a stock activity by view id. The add button toggles the stock in the app's
 * stock manager, and the current price view opens trading. Other ids match no case and do nothing.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.hazq.R;

/**
 * 基类Activity的点击回调
 *
 */
public class StockActivityClickListener implements View.OnClickListener {
	
	final AbstractStockActivity activity;
	
	public StockActivityClickListener (AbstractStockActivity abstractstockactivity) {
		
		activity = abstractstockactivity;
	}
	
	@Override
	public void onClick (View v) {
	
		switch (v.getId()) {
			
			case R.id.one_stock_quote_add:
				
				// inMyStock is flipped only after the manager call, and the button icon swaps
				// between the add and delete drawables to match the new state.
				if (true == activity.inMyStock) {
								
					activity.getApp().getMyStockManager().removeStock(activity.codeInfo.getCode());								
					activity.addStockButton.setImageResource(R.drawable.addmystock);
					activity.addStockButton.invalidate();
					activity.inMyStock = false;
				
				} else {
					
					activity.getApp().getMyStockManager().addStock(activity.codeInfo);
					activity.addStockButton.setImageResource(R.drawable.delmystock);
					activity.addStockButton.invalidate();
					activity.inMyStock = true;
				}
				break;
				
			case R.id.current_price:
				boolean isFutures = AmountFormatter.isFutures(activity.quoteData.getCodeInfo().getCodeType());
				// Futures codes skip the trade shortcut; for any other code the trade screen opens
				// with direction true.
				if (!isFutures) {
					QuoteNavigator.openTradeWithDirection(activity,
							activity.quoteData, true);
				}
				break;			
		}
	}
}
