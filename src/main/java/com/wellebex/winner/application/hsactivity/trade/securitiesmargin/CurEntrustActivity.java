/*
 * Today's orders list whose query is replaced by a buy orders request; progress is shown first and
 * replies go to messageHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.STTodayEntrustActivity;

import unnamed.TradeRequestHelper;

public class CurEntrustActivity extends STTodayEntrustActivity {
	@Override
	protected boolean submitQuery() {
		showProgress();
		TradeRequestHelper.queryBuyOrders(messageHandler);
		return true;
	}
}
