/*
 * Lists stocks for the credit account from query 722, sent with sendTradeQueryFinal and answered
 * to the inherited messageHandler. The title comes from the page_title intent extra, falling back
 * to rr_rqfz when the extra is absent.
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

public class CreditStocksActivity extends TradeListActivity {
	private int pageTitleRes;

	@Override
	protected boolean submitQuery() {
		showProgress();

		TradeQuery query = new TradeQuery(112, 722);
		TradeRequestHelper.sendTradeQueryFinal(query, messageHandler);

		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Read first in initView so getActivityTitle always has a resource id; a missing extra
		// gives the default title.
		pageTitleRes = getIntent().getIntExtra("page_title",
				R.string.rr_rqfz);
		setContentView(R.layout.trade_stocklist_activity);

		super.initView(savedInstanceState);
		expectedFunctionId = 722;
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(pageTitleRes);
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
