/*
 * Lists credit stockholder records. submitQuery shows progress and sends a query with ids 112 and
 * 407 as a prepared table, with replies going to the inherited messageHandler. initView sets
 * expectedFunctionId to the matching 407 after the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditStockHolderQueryActivity extends TradeListActivity {

	@Override
	protected boolean submitQuery() {
		showProgress();
		// The 407 here is the same value as expectedFunctionId in initView; keep the two in step
		// when changing either.
		TradeQuery query = new TradeQuery(112, 407);
		TradeRequestHelper.sendPreparedTable(query, messageHandler, true);

		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		expectedFunctionId = 407;
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.rr_credit_stockholder_query);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFundMenus();
	}
}
