/*
 * Lists the day's bank transfer records for the multi-bank accounts. submitQuery shows the loading
 * indicator and requests the account record through the TransferDetailHandler held in controller.
 * The static applyQuery passes a returned TradeQuery to the inherited showResult. initView sets
 * the shared stock-list layout before the parent's initView runs, then clears the context menu.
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
import unnamed.TradeEventHandler;
import unnamed.TransferDetailHandler;

/**
 * 多银行当日转账明细
 */
public class MultiBankTransferDetailActivity extends TradeListActivity {
	
	/**
	 * Handler built with this activity, so it holds a reference back to it.
	 */
	TradeEventHandler controller = new TransferDetailHandler(this);
	
	@Override
	public CharSequence getTitleName() {
		return "转账明细";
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
		BankTransferRequest.queryAccountRecord(controller);
		return true;
	}
	
	/**
	 * Static entry point that lets the handler class reach the inherited showResult for a given
	 * activity.
	 */
	public static void applyQuery(MultiBankTransferDetailActivity that, TradeQuery query) {
		that.showResult(query);
	}
	

}
