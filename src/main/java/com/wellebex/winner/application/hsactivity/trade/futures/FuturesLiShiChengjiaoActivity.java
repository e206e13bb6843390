/*
 * Lists futures trades between two dates. executeQuery builds a TradeQuery with the ids 111 and
 * 1507, puts the start and end field text under begin_date and end_date, and sends it with
 * messageHandler as the reply target. initView sets expectedFunctionId to that same 1507.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class FuturesLiShiChengjiaoActivity extends TradeWithDateActivity {
	
	@Override
	public void initView(Bundle savedInstanceState) {
		titleStringId = R.string.ftt_lishichengjiao;
		super.initView(savedInstanceState);
		setContextMenu(null);
		titleId = R.string.bargaindetail;
		expectedFunctionId = 1507;
	}

	@Override
	protected boolean executeQuery() {
		showLoading();
		// The dates are sent exactly as the fields show them; no check is made here that the start
		// comes before the end.
		final String str = startDateEdit.getText().toString();
		final String str1 = endDateEdit.getText().toString();
		TradeQuery query = new TradeQuery(111, 1507);
		query.setInfoByParam("begin_date", str);
		query.setInfoByParam("end_date", str1);
		TradeRequestHelper.sendTradeQueryResult(query, messageHandler);
		return true;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getCategoryMenus(-1);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getHkMenus();
	}
}
