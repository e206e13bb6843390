/*
 * On click, shows loading and dispatches a new ThirdMarketQuoteQuery with entrust way "7" and
 * exchange type "9", passing the activity's handler32 for the reply.
 */
package unnamed;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;

public class ThirdMarketQueryClickListener implements View.OnClickListener {

	final NewthridmarketConfirmBuySellActivity activity;

	public ThirdMarketQueryClickListener(NewthridmarketConfirmBuySellActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showLoading();
		ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
		query.setEntrustWay("7");
		query.setExchangeType("9");
		TradeRequestHelper.dispatchTradeQuery(query, activity.handler32);
	}

}
