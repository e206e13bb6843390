/*
 * Shows a list of non-trade transfer records. The query is sent as soon as the view is built. The
 * list accepts replies whose function id is 713.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

/**
 * 非交易过户查询
 */
public class FeiJYGHCXActivity extends TradeListActivity {
	@Override
	protected boolean submitQuery() {
		showLoading();
		TradeRequestHelper.queryStockRecords(messageHandler);
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		titleId = R.string.gfxq;
		setContentView(R.layout.trade_stocklist_activity);
		// Must match the function id of the reply from queryStockRecords, or the list stays empty.
		expectedFunctionId = 713;

		super.initView(savedInstanceState);

		// Called after super.initView, so the views and messageHandler are ready. The query starts
		// when the screen opens, with no user action needed.
		submitQuery();
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_fjyghcx);

	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFundMenus();
	}

	@Override
	public List<MenuItemData> getMenuItems() {

		return MenuUtils.getMobileMenus();

	}

}
