/*
 * Lists debt account figures from a money type 0 funds request. Replies go to the inherited
 * messageHandler, and initView sets 705 as the expected function id after the base setup. Menus
 * come from the shared mobile and fund lists.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditDebtActivity extends TradeListActivity {

	@Override
	protected boolean submitQuery() {
		// Unlike the sibling screens, no progress indicator is shown before this request is sent.
		TradeRequestHelper.queryMoneyTypeFunds(0, messageHandler);
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		expectedFunctionId = 705;
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.rr_fzzh);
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
