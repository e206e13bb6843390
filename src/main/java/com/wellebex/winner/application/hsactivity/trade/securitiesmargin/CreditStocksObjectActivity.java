/*
 * Lists credit stock objects from query 716 on a paging list. submitQuery shows progress, lets the
 * paging base add its parameters and sends the query as a prepared table. initView sets the titles
 * and expected function id 716 before the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditStocksObjectActivity extends TradePagingListActivity {

	@Override
	protected boolean submitQuery() {
		showProgress();

		TradeQuery query = new TradeQuery(112, 716);
		// Paging parameters come from the base class, so this class keeps no page position of its
		// own.
		this.applyPagingParams(query);

		TradeRequestHelper.sendPreparedTable(query, messageHandler, true);

		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);

		titleStringId = R.string.rr_creditstocksobject;
		titleId = R.string.rr_creditstocksobjectxx;
		this.expectedFunctionId = 716;

		super.initView(savedInstanceState);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getStockMenus();
	}
}
