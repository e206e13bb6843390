/*
 * Lists credit agreement data from an asset summary request, with replies going to the inherited
 * messageHandler. initView sets 28501 as the expected function id after the base setup. Menus come
 * from the shared mobile and fund lists.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditTreatyActivity extends TradeListActivity {

	@Override
	protected boolean submitQuery() {
		showProgress();
		TradeRequestHelper.queryAssetSummary(messageHandler);
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		// Set after super.initView so 28501 replaces any value from the base setup.
		expectedFunctionId = 28501;
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.rr_credittreaty);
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
