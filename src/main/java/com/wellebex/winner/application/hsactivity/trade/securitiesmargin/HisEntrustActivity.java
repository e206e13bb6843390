package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.stock.STHisEntrustActivity;

import unnamed.BankTransferRequest;

/**
 * History screen that overrides only executeQuery, sending a trade query for function 421 over the
 * start and end dates through sendTradeQueryAgain.
 */
public class HisEntrustActivity extends STHisEntrustActivity{
	
	@Override
	protected boolean executeQuery() {
		showLoading();
		String start_date = startDateEdit.getText().toString();
		String end_date = endDateEdit.getText().toString();
		TradeQuery tradeQuery = new TradeQuery(112, 421);
		tradeQuery.setInfoByParam("start_date", start_date);
		tradeQuery.setInfoByParam("end_date", end_date);
		// Returns true once sent; the result arrives later on messageHandler.
		BankTransferRequest.sendTradeQueryAgain(tradeQuery, messageHandler);
		return true;
	}
	
}
