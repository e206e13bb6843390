/*
 * Lists margin contracts for one query type. An intent extra "query_type" replaces the default
 * "0", and the value "1" also switches the title resource. submitQuery sends that type in a trade
 * query to messageHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * 未了结合约查询
 * 
 */

public class UnFinishContractQueryActivity extends TradeListActivity {
	protected int titleResId = R.string.rr_wljhy;
	protected String queryType = "0";

	@Override
	public void initContent(Bundle savedInstanceState) {
		// An empty or missing extra keeps the default type "0" and its default title; any other
		// non-empty value is sent as it is.
		String typeString = getIntent().getStringExtra("query_type");
		if (!TextUtils.isEmpty(typeString)) {
			queryType = typeString;
			if (queryType.equals("1")) {
				titleResId = R.string.rr_yljhy;
			}
		}
		setContentView(R.layout.trade_stocklist_activity);
		super.initContent(savedInstanceState);
		// Assigned after super.initContent, so once setup returns it holds the same id that
		// submitQuery sends.
		expectedFunctionId = 28501;
	}

	@Override
	protected boolean submitQuery() {
		showProgressDialog();
		TradeQuery tq = new TradeQuery(112, 28501);
		tq.setInfoByParam("query_type", queryType);
		BankTransferRequest.sendTradeQueryWithFlag(tq, this.messageHandler, true);
		return true;
	}

	@Override
	public CharSequence getTitleName() {
		return this.getResources().getString(titleResId);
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
