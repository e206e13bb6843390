/*
 * Balance query screen with three currency tabs that all show one list. loadData sends a query for
 * the current moneyType, and its reply goes to a MoneyQueryHandler rather than the inherited
 * messageHandler. Tab selections reach applyMoneyType through CurrencyChoiceListener and the
 * static selectMoneyType. The listener and handler classes are built with this activity, and the
 * static getTradeQuery and setTradeQuery give outside code access to the private pendingQuery.
 * That field decides whether a tab switch queries the network again or shows a reply that is being
 * held.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.widget.HsTabView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.CurrencyChoiceListener;
import unnamed.MenuItemData;
import unnamed.MoneyMenuClickListener;
import unnamed.MoneyQueryHandler;
import unnamed.TextSelectionCallback;
import unnamed.ViewBuilder;

/**
 *  余额查询
 *
 */
public class STMoneyActivity extends TradeAbstractListActivity{ 
	private HsTabView tabView;
	 
	public short functionId = 405; 
	public int moneyType;
	/**
	 * A reply waiting to be shown; null means the next applyMoneyType must run a fresh query.
	 */
	private TradeQuery pendingQuery; 
	 
	private TextSelectionCallback tabListener = new CurrencyChoiceListener(this); 
	protected Handler handler = new MoneyQueryHandler(this); 

	private View.OnClickListener clickListener = new MoneyMenuClickListener(this);

	public static TradeQuery getTradeQuery(STMoneyActivity activity) {
		return activity.pendingQuery;
	}

	/**
	 * Returns its argument, so a caller can store and use the query in one expression.
	 */
	public static TradeQuery setTradeQuery(STMoneyActivity activity, TradeQuery tradeQuery) {
		activity.pendingQuery = tradeQuery;
		return tradeQuery;
	}

	public static void selectMoneyType(STMoneyActivity activity, int moneyType) {
		activity.applyMoneyType(moneyType);
	}

	/**
	 * 根据币种标签切换查询
	 */
	private void applyMoneyType(int newCurrency) {
		try {
			// Clears the current rows before either branch refills them; any exception from
			// clearing is swallowed.
			this.setListAdapter((ListAdapter) null);
		} catch (Exception localException1) {
		}
		if(pendingQuery == null) {
			this.moneyType = newCurrency;
			this.loadData();
		} else {
			// Rewinds the held query to its first row before the row builder reads it.
			pendingQuery.setIndex(0);
			setListAdapter(ViewBuilder.createTradeDetailRows(this.getApplicationContext(), pendingQuery));
			// Once shown, the held reply is dropped, so the next tab change queries the network.
			pendingQuery = null;
		} 
	}

	protected void loadData() {
		this.showProgressDialog(); 
		BankTransferRequest.queryMoneyTypeTrade(moneyType, handler);
	} 
	
	@Override
	public void initView(Bundle savedInstanceState) { 
		setContentView(R.layout.trade_stock_money_activity);
		// Falls back to 0 when the launching intent has no money_type_key extra.
		moneyType = this.getIntent().getIntExtra("money_type_key", 0);
		
		tabView = (HsTabView)findViewById(R.id.tabview);  
		tabView.addTab(R.string.mt_RenMinBi, android.R.id.list);
		tabView.addTab(R.string.mt_MeiYuan, android.R.id.list);
		tabView.addTab(R.string.mt_GangBi, android.R.id.list);
		tabView.setTabListener(tabListener);
		
		// The first query uses the currency from the intent, before any tab is chosen.
		this.loadData(); 
	}
	
	@Override
	public CharSequence getTitleName() {
		return this.getResources().getString(R.string.st_money);
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getLoginMenus();
	}
}
