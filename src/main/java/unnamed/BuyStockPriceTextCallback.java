package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

/**
 * BuyStockPriceTextCallback sets the stock code name text view to the given
 * text upon a callback.
 */
public class BuyStockPriceTextCallback implements StringCallback {

	final BuyStockActivity activity;
	
	public BuyStockPriceTextCallback(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(String object) {
		// Writes the received text into the code name field, replacing what was there.
		BuyStockActivity.getCodeNameEt(this.activity).setText(object);
	}
}
