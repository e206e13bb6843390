/*
 * Lists the day's futures trades through TradeListActivity. submitQuery shows the loading
 * indicator and sends the request with messageHandler as the reply target, and initView sets the
 * layout and the title ids.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class FuturesChengJiaoActivity extends TradeListActivity {

	@Override
	protected boolean submitQuery() {
		showLoading();
		TradeRequestHelper.queryAssetLimit(messageHandler);
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		titleStringId = R.string.ftt_dangrichengjiao;
		super.initView(savedInstanceState);
		setContextMenu(null);
		titleId = R.string.bargaindetail;
		// Set after super.initView, together with titleId, so the base class holds 1506 once the
		// setup is done.
		expectedFunctionId = 1506;
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getCategoryMenus(1);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFuturesMenus();
	}
}
