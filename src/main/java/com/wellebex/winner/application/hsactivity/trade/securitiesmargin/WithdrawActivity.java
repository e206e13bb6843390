/*
 * Margin version of the withdraw screen. submitQuery shows progress, requests buy entrusts with
 * replies going to refreshHandler, and always returns true.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;

import unnamed.BankTransferRequest;

public class WithdrawActivity extends STWithdrawActivity {

	@Override
	public boolean submitQuery() {
		showProgressDialog();
		BankTransferRequest.queryBuyEntrust(this.refreshHandler);
		return true;
	}
}
