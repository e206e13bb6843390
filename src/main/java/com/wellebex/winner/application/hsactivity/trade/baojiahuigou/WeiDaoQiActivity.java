/*
 * Shows the rows from a single list query. submitQuery sends it on queryHandler, and through the
 * static accessors the handler stores the reply in tradeQuery and displays it with showResult. No
 * row actions or button listener are defined here.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.NotYetDueHandler;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

/**
 * 报价回购-未到期查询界面
 */
public class WeiDaoQiActivity extends TradeListActivity{

	/**
	 * 请求数据
	 */
	private TradeQuery tradeQuery;

	/**
	 * Receives the reply to the list query sent by submitQuery.
	 */
	private Handler queryHandler =new NotYetDueHandler(this);
	
	public static TradeQuery getTradeQuery(WeiDaoQiActivity activity){
		return activity.tradeQuery;
	}
	/**
	 * Returns the assigned query, so it can be assigned and used in one expression.
	 */
	public static TradeQuery setTradeQuery(WeiDaoQiActivity as,TradeQuery tq){
		return as.tradeQuery = tq;
	}
	public static void refreshWithTradeQuery(WeiDaoQiActivity activity,TradeQuery tq){
		activity.showResult(tq);
	}
	@Override
	protected boolean submitQuery() {
		// Builds a new packet on each call, and its reply goes to queryHandler.
		TradeRequestHelper.sendQuery(new TablePacket(103, 7721), this.queryHandler, true);
		return true;
	}
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bjhg_weidaoqiheyue_activity);
		this.titleStringId = R.string.bjhg_weidaoqichaxun_title;
		this.titleId = R.string.bjhg_weidaoqichaxun_detail_title;
		
		super.initView(savedInstanceState);
	}
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The context menu uses the starred list, while the options menu uses the static list.
		return MenuUtils.getStarredMenus();
	}

}
