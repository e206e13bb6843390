/*
 * Shows the trade record list. initContent sets the layout, configures the list view, installs the
 * context menu listener and calls loadPage, which shows a loading indicator and passes a map of
 * position and request count, along with handler, to TradeRequestHelper.fillSessionInfo. Because
 * isScrollListenerEnabled returns true, the scroll, key and touch listeners are attached after
 * that first request. Scroll events reach the private handleScroll through the static
 * dispatchScroll.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JiaoYiJiLuHandler;
import unnamed.JiaoYiJiLuMenuClickListener;
import unnamed.JiaoYiJiLuScrollListener;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

/**
 * 
 * 交易记录
 */
public class JiaoYiJiLuActivity extends TradeAbstractListActivity {
	
	/**
	 * loadPage sends this value as vc_position_str; it starts at 0.
	 */
	private short positionIndex = 0;
	/**
	 * Copied from the inherited pageSize when the activity object is constructed.
	 */
	private short requestNum = pageSize;
	private boolean scrollLoadEnabled = true;
	private int offset = 0;
	 
	
	private View.OnClickListener clickListener = new JiaoYiJiLuMenuClickListener(this);
	
	/**
	 * Shared static menu entries, each pairing a string resource with a button drawable.
	 */
	public static final MenuItemData recordMenuItem = new MenuItemData(R.string.mt_jiaoyijilu, R.drawable.menu_btn_jiaoyi);
	public static final MenuItemData positionMenuItem = new MenuItemData(R.string.mt_dangqianchicang, R.drawable.menu_btn_chicang);
	public static final MenuItemData portfolioMenuItem = new MenuItemData(R.string.mt_touzizuhe, R.drawable.menu_btn_shichangpaiming);
	
    /** 股票查询框的表头名字*/
    protected static final String[] stockColumnTitles={"股票代码","股票简称","买卖方向","成交价格","数量","佣金","交易时间"};
    /** 表头对应的字段*/
    protected static final String[] stockColumnKeys={"vc_stock_code","vc_stock_name","c_entrust_bs","en_business_price","en_business_amount","en_fare0","vc_business_time"};
	/**
	 * Receives the reply to the request that loadPage sends.
	 */
	protected Handler handler=new JiaoYiJiLuHandler(this);
	
	@Override
	protected AbsListView.OnScrollListener getScrollListener() {
		// Created on the first call and cached in the inherited scrollListener field, so later
		// calls return the same instance.
		if (scrollListener == null) {
			scrollListener = new JiaoYiJiLuScrollListener(JiaoYiJiLuActivity.this);
		}
		return scrollListener;
	}
	@Override
	protected boolean isScrollListenerEnabled() {
		return true;
	}
	
	private void handleScroll(int firstVisibleItem, int visibleItemCount)
	{
		
	}
	
	/**
	 * Static bridge that lets outside classes reach the private handleScroll.
	 */
	public static void dispatchScroll(JiaoYiJiLuActivity activity, int firstVisibleItem, int visibleItemCount)
	{
		activity.handleScroll(firstVisibleItem, visibleItemCount);
	}
	
	/**
	 * Both numbers are turned into strings with String.valueOf; for example, position 0 and a
	 * pageSize of 20 become "0" and "20".
	 */
	protected void loadPage() {
		showLoading();
		Map<String,String> map = new HashMap<String,String>();
		map.put("vc_position_str", String.valueOf(positionIndex));
		map.put("l_request_num", String.valueOf(requestNum));
		TradeRequestHelper.fillSessionInfo(map,handler);
	}
	
	@Override
	public void initContent(Bundle bundle) {
		setContentView(R.layout.trade_stock_jyjl_activity);
		getListView().setOnCreateContextMenuListener(this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		setContextMenu(clickListener);

		// The first page is requested before any scroll listener is attached, so it does not
		// depend on scrolling.
		loadPage();
		// Always true in this class, but the method is protected, so a subclass can override it to
		// skip the listeners.
		if (isScrollListenerEnabled()) {
			getListView().setOnScrollListener(getScrollListener());
			getListView().setOnKeyListener(createKeyListener());
			getListView().setOnTouchListener(createTouchListener());
		}
		
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	}
	private short pageStep = 1;

	@Override
	public CharSequence getTitleName() {
		// The title comes from a string resource rather than a fixed string.
		CharSequence title = this.getResources().getString(R.string.st_jiaoyijilu);
		return title;
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The context menu of this screen uses the offline menu set.
		return MenuUtils.getOfflineMenus();
	}
}
