/*
 * Today's deals list whose query is replaced by a trade orders request; progress is shown first
 * and replies go to messageHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.STTodayDealActivity;

import unnamed.TradeRequestHelper;

public class CurBargainActivity extends STTodayDealActivity {
	@Override
	protected boolean submitQuery() {
		showProgress();
		TradeRequestHelper.queryTradeOrders(messageHandler);
		return true;
	}
}
