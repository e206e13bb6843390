/*
 * Shows the credit limit screen. initView sets the layout, runs the base setup and then requests
 * money type key data. The reply goes to a CreditLimitHandler built around this activity. query
 * and functionId are public, so code outside the class can reach them.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.CreditLimitHandler;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditLimitActivity extends TradeAbstractListActivity {
	public TradeQuery query;
	public short functionId = 28325;
	protected Handler handler = new CreditLimitHandler(this);

	protected void requestData() {
		showProgress();
		TradeRequestHelper.queryMoneyTypeKey(handler);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// functionId already holds 28325 from its initializer; the same value is assigned again
		// here before loading starts.
		this.functionId = 28325;
		this.setContentView(R.layout.margin_credit_linit__activity);
		super.initView(savedInstanceState);
		requestData();
	}

	@Override
	public CharSequence getActivityTitle() {
		return getResources().getString(R.string.rr_xysx);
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
