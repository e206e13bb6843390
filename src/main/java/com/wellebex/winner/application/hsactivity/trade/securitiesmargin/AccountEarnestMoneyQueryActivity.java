/*
 * Lists account fund figures for money type 0. submitQuery shows progress and requests the funds,
 * with replies going to the inherited messageHandler. initView sets 705 as the function id this
 * screen expects in replies.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class AccountEarnestMoneyQueryActivity extends TradeListActivity {
	
	@Override
	protected boolean submitQuery() {
		showProgress();
		TradeRequestHelper.queryMoneyTypeFunds(0, messageHandler);
		return true;
	}	
	
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		// Assigned after super.initView, so 705 replaces any value the base setup put there.
		expectedFunctionId = 705;
	}
	
	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.rr_account_earnest_money_query);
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
