package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

/**
 * StockCodeInputWatcher updates the activity fields based on input changes to
 * the activity's stock code input element.
 */
public class StockCodeInputWatcher implements TextReadyCallback {

	final BuyStockActivity activity;
	
	public StockCodeInputWatcher(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextReady(CharSequence s) {
		// Automatically check when the user has finished typing
		if (s.length() == 6
				&& (BuyStockActivity.hasStock(this.activity) || BuyStockActivity.getStockInfo(this.activity) == null || !this.activity.getCodeName().equals(
						 BuyStockActivity.getStockInfo(this.activity).getCode()))) {
			// When hasStock is set, only the flag is cleared; otherwise the fields and the
			// price-filled state are reset.
			if (BuyStockActivity.hasStock(this.activity)) {
				BuyStockActivity.setHasStock(this.activity, false);
			} else {
				BuyStockActivity.clearFieldsFor(this.activity, false);
				BuyStockActivity.setPriceFilled(this.activity, false);
			}
			// Exchange type and risk level are reset before the lookup, so values from the
			// previous code are not kept.
			BuyStockActivity.setExchangeType(this.activity, "");
			BuyStockActivity.setCorpRiskLevel(this.activity, "");
			TradeRequestHelper.queryStockEx(this.activity.uiHandler, 4, s.toString());
		}
	}
}
