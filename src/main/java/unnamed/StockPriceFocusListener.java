/*
 * Sends a price query when a field's text changed while it had focus. The text is recorded when
 * focus is gained and compared when focus is lost, so 10.50 left as 10.50 sends nothing. The view
 * must be a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class StockPriceFocusListener implements View.OnFocusChangeListener {

	final BuyStockActivity activity;
	
	public StockPriceFocusListener(BuyStockActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			BuyStockActivity.setSelectedLabel(this.activity, ((TextView) v).getText().toString());
		} else {
			if (!((TextView) v).getText().toString().equals(BuyStockActivity.getSelectedLabel(this.activity))) {
				BuyStockActivity.sendPriceQueryFor(this.activity);
			}
		}
	}

}
