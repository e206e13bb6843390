/*
 * Lists the day's internal fund transfer flow for the multi-bank accounts. submitQuery shows the
 * loading indicator and requests the account flow through the TodayMoneyDetailHandler held in
 * controller. The static applyQuery passes a returned TradeQuery to the inherited showResult.
 * initView sets the shared stock-list layout before the parent's initView runs, then clears the
 * context menu.
 */
package com.wellebex.winner.application.hsactivity.trade.multibank;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.TodayMoneyDetailHandler;
import unnamed.TradeEventHandler;

/**
 * 多银行存管内转流水明细
 */

public class MultiBankTodayMoneyDetailActivity extends TradeListActivity {
	
	/**
	 * Handler built with this activity, so it holds a reference back to it.
	 */
	TradeEventHandler controller = new TodayMoneyDetailHandler(this);
	
	@Override
	public CharSequence getTitleName() {
		return "内转流水明细";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getSharedMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getSubMenus();
	}
	
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		setContextMenu((View.OnClickListener) null);
		
	}
	
	@Override
	protected boolean submitQuery() {
		// The loading indicator goes up before the request is sent; this class never dismisses it
		// itself.
		showLoading();
		BankTransferRequest.queryAccountFlow(controller);
		return true;
	}
	
	/**
	 * Static entry point that lets the handler class reach the inherited showResult for a given
	 * activity.
	 */
	public static void applyQuery(MultiBankTodayMoneyDetailActivity that, TradeQuery query) {
		that.showResult(query);
	}
}
