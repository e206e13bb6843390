/*
 * Credit asset screen built on the stock money screen. loadData requests funds for the inherited
 * moneyType, with replies going to the inherited handler. initView sets functionId to 705 after
 * the base setup.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditMoneyActivity extends STMoneyActivity {

	@Override
	protected void loadData() {
		showProgress();
		TradeRequestHelper.queryMoneyTypeFunds(moneyType, handler);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// Assigned after super.initView, so 705 replaces whatever the base setup stored.
		this.functionId = 705;
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.rr_xyzc);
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
