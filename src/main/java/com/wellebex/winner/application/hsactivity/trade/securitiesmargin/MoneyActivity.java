/*
 * Margin-account version of the money query screen. loadData shows a progress dialog and sends the
 * money query for the inherited moneyType to the inherited handler; the title comes from rr_cxzj.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.hazq.R;

import unnamed.BankTransferRequest;

public class MoneyActivity extends STMoneyActivity {
	@Override
	protected void loadData() {
		showProgressDialog();
		BankTransferRequest.queryMoneyTypeTrade(moneyType, handler);
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_cxzj);
	}

}
