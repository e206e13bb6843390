/*
 * Lists delivery records in the inherited list screen, with STDetailActivity opened for a row in
 * order mode.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.winner.hazq.R;

import unnamed.TradeRequestHelper;

public class STBondQueryActivity extends TradeListActivity {
	@Override
	protected boolean submitQuery() {
		showLoading();
		// The reply goes to the inherited messageHandler.
		TradeRequestHelper.queryDeliveryRecords(messageHandler);
		return true;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		// The layout is set before the base initContent runs, and the fields below are assigned
		// after it.
		super.initContent(savedInstanceState);
		targetActivityClass = STDetailActivity.class;
		STDetailActivity.MODE_READ = STDetailActivity.MODE_ORDER;
		titleStringId = R.string.st_bond_query;
		titleId = R.string.st_dealdetail;
		expectedFunctionId = 408;
	}
}
