/*
 * Lists futures orders between two dates. executeQuery builds a TradeQuery with the ids 111 and
 * 1505, fills begin_date and end_date from the two date fields, and sends it through
 * sendTradeQuery with messageHandler as the reply target. initView sets expectedFunctionId to the
 * same 1505.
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

public class FuturesLiShiWeiTuoActivity extends TradeWithDateActivity {
	
	@Override
	public void initView(Bundle savedInstanceState) {
		titleStringId = R.string.ftt_lishiweituo;
		super.initView(savedInstanceState);
		setContextMenu(null);
		titleId = R.string.entrustdetail;
		expectedFunctionId = 1505;
	}

	@Override
	protected boolean executeQuery() {
		showLoading();
		final String str = startDateEdit.getText().toString();
		final String str1 = endDateEdit.getText().toString();
		TradeQuery request = new TradeQuery(111, 1505);
		request.setInfoByParam("begin_date", str);
		request.setInfoByParam("end_date", str1);
		// This uses sendTradeQuery with the handler as the first argument, whereas the trade
		// history screen calls sendTradeQueryResult.
		TradeRequestHelper.sendTradeQuery(messageHandler, request);
		return true;
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getCategoryMenus(-1);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getUsMenus();
	}

}
