/*
 * Shows the rows from one list query sent on queryHandler. Through the static accessors, the
 * handler and the tab listener store the reply and the selected index and display the result. This
 * class sends no cancel request itself.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.TiQianGouHuiYuYueCheXiaoTabListener;
import unnamed.PreRepurchaseCancelQueryHandler;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class TiQianGouHuiYuYueCheXiaoChaXunActivity extends TradeListActivity {

	/**
	 * Receives the reply to the query sent by submitQuery.
	 */
	private Handler queryHandler = new PreRepurchaseCancelQueryHandler(this);
	/**
	 * 预约请求记录
	 */
	private TradeQuery tradeQuery;
	/**
	 * 当前行号
	 */
	private int index;
	/**
	 * 标签Button的点击监听
	 */
	private View.OnClickListener clickListener;

	
	/**
	 * index is only stored and read through these accessors; this class never applies it to
	 * tradeQuery.
	 */
	public static int getIndex(TiQianGouHuiYuYueCheXiaoChaXunActivity activity) {
		return activity.index;
	}
	public static int setIndex(TiQianGouHuiYuYueCheXiaoChaXunActivity activity,int index){
		return activity.index = index;
	}
	/**
	 * Returns the assigned query, so it can be assigned and used in one expression.
	 */
	public static TradeQuery setTradeQuery(TiQianGouHuiYuYueCheXiaoChaXunActivity activity, TradeQuery tradeQuery) {
		return activity.tradeQuery = tradeQuery;
	}

	public static TradeQuery getTradeQuery(TiQianGouHuiYuYueCheXiaoChaXunActivity activity){
		return activity.tradeQuery;
	}
	public static void refreshWithTradeQuery(TiQianGouHuiYuYueCheXiaoChaXunActivity activity,TradeQuery tradeQuery){
		// Hands the query to the base class for display without storing it in tradeQuery.
		activity.showResult(tradeQuery);
	}
	@Override
	public String getDetailTitle() {
		return "取消\n预约";
	}
	
	@Override
	protected boolean submitQuery() {
		// Builds a new TradeQuery packet on each call, rather than a TablePacket, and its reply
		// goes to queryHandler.
		TradeRequestHelper.sendQuery(new TradeQuery(103, 28352), this.queryHandler, true);
		return true;
	}
	@Override
	public View.OnClickListener getButtonClickListener() {
		// Created on first use and then reused by every button.
		if(clickListener == null)
			clickListener = new TiQianGouHuiYuYueCheXiaoTabListener(this);
		return clickListener;
	}
	@Override
	public void initView(Bundle savedInstanceState) {
		// Uses the same layout as WeiDaoQiActivity, and the title ids are set before
		// super.initView runs.
		setContentView(R.layout.trade_bjhg_weidaoqiheyue_activity);
		this.titleStringId = R.string.bjhg_tiqiangouhuiyuyuechexiaochaxun_title;
		this.titleId = R.string.bjhg_tiqiangouhuiyuyuechexiaochaxun_detail_title;
		
		super.initView(savedInstanceState);
	}
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The context menu uses the blocked list, while the options menu uses the static list.
		return MenuUtils.getBlockedMenus();
	}


}
