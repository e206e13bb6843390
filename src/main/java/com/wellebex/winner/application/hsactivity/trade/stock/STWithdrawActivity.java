/*
 * Order-cancel screen. submitQuery loads the cancellable orders into a WithdrawResultHandler, and
 * onResume calls it every time, so the list reloads whenever the screen returns. Row buttons share
 * one lazily made WithdrawItemClickListener. The confirm and cancel dialog listeners are new
 * objects on each request. The static accessors give outside helper code access to the private
 * selected row, the pending withdraw query and the account type. initView reads that account type
 * from the trade session once.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.WithdrawConfirmListener;
import unnamed.WithdrawDialogDismissListener;
import unnamed.WithdrawItemClickListener;
import unnamed.WithdrawResultHandler;

/**
 * 撤单
 * 
 */
public class STWithdrawActivity extends TradeListActivity { 
	/**
	 * It is private and starts at 0, so outside code reaches it only through setSelectedIndex and
	 * getSelectedIndex.
	 */
	private int selectedIndex;  
	private int accountType;
	private TradeQuery withdrawQuery;
	/**
	 * Receives the replies to submitQuery, which does not use the inherited messageHandler.
	 */
	public Handler refreshHandler = new WithdrawResultHandler(this);

	private View.OnClickListener withdrawClickListener;
	
	
	public static int setSelectedIndex(STWithdrawActivity activity, int index) {
		activity.selectedIndex = index;
		return index;
	}

	public static TradeQuery getWithdrawQuery(STWithdrawActivity activity) {
		return activity.withdrawQuery;
	}

	public static TradeQuery setWithdrawQuery(STWithdrawActivity activity, TradeQuery query) {
		activity.withdrawQuery = query;
		return query;
	}
	
	public static int getAccountType(STWithdrawActivity activity) {
		return activity.accountType;
	}
	
	public static int getSelectedIndex(STWithdrawActivity activity) {
		return activity.selectedIndex;
	}
	
	@Override
	public String getDetailTitle() { 
		return "撤单";
	}

	@Override
	public boolean submitQuery() {
		this.showProgressDialog();
		
		BankTransferRequest.queryBuyEntrust(refreshHandler);
		
		return true;
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		// Built once on the first request, then reused for every later call.
		if(withdrawClickListener == null) {
			withdrawClickListener = new WithdrawItemClickListener(this);
		} 
		return withdrawClickListener;
	}
	 
	@Override
	public void initView(Bundle savedInstanceState) {
		this.setContentView(R.layout.trade_withdraw_activity);

		super.initView(savedInstanceState); 
		titleStringId = R.string.st_withdraw;
		this.targetActivityClass = STDetailActivity.class;
		STDetailActivity.MODE_READ = STDetailActivity.MODE_CANCEL; 
		titleId = R.string.st_cdxq;
		// Captured once, after the parent setup; getAccountType returns this stored value and does
		// not read the session again.
		accountType = WinnerApplication.getInstance().getServerManager().getTradeSession().getAccount().getAccountType(); 
	} 

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getDesktopMenus();
	}

	@Override
	protected void onResume() { 
		super.onResume();
		// Runs on every resume, so each return to the screen sends a fresh query and shows the
		// progress dialog.
		this.submitQuery();
	}
	
	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		// A new listener object is created for each dialog.
		return new WithdrawConfirmListener(this);
	}
	
	@Override
	public DialogInterface.OnClickListener getCancelListener() {
		return new WithdrawDialogDismissListener(this);
	}
}
