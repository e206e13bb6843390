/*
 * Margin credit-holdings version of the position screen. submitQuery shows progress and requests
 * positions through the inherited handler, passing null and true; it always returns true, and the
 * title comes from rr_xygf.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import com.wellebex.winner.application.hsactivity.trade.stock.STChiCangActivity;
import com.wellebex.winner.hazq.R;

import unnamed.BankTransferRequest;

public class StocksActivity extends STChiCangActivity {
	@Override
	protected boolean submitQuery() {
		showProgressDialog();
		// 查询消息
		BankTransferRequest.queryStockPosition(this.handler, null, true);
		return true;
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_xygf);
	}
}
