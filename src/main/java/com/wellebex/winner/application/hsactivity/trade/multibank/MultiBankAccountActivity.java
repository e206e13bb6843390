/*
 * Shows the depository account list. submitQuery sends an account-info request through
 * BankTransferRequest, passing the MultiBankAccountCallback held in accountController. The static
 * applyQuery hands a returned TradeQuery to the inherited showResult. initView sets the shared
 * stock-list layout before the parent's initView runs, then clears the context menu.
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
import unnamed.MultiBankAccountCallback;
import unnamed.TradeEventHandler;

/**
 * 存管账户查询Activity
 */
public class MultiBankAccountActivity extends TradeListActivity {
	
	/**
	 * Handler for every request this screen sends; it is built with this activity, so it holds a
	 * reference back to it.
	 */
	TradeEventHandler accountController = new MultiBankAccountCallback(this);
	
	@Override
	public CharSequence getTitleName() {
		return "存管账户查询";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getGlobalMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getSharedMenus();
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		setContextMenu((View.OnClickListener) null);
		
	}
	
	@Override
	protected boolean submitQuery() {
		// Returns true right after sending; this method does not show any result, which is left to
		// applyQuery.
		BankTransferRequest.queryAccountInfo(accountController);
		return true;
	}
	
	/**
	 * Static entry point that lets separate classes, such as the callback, reach the inherited
	 * showResult for a given activity.
	 */
	public static void applyQuery(MultiBankAccountActivity that, TradeQuery query) {
		that.showResult(query);
	}

}
