/*
 * Shows the rows from one list query and lets the user send a cancel request for one of them.
 * submitQuery sends the list query on queryHandler. Through the static accessors, the handler and
 * the tab listener store the reply and the row index and display the result. Cancelling goes
 * through showCancelReservationDialog, whose confirm listener receives this activity.
 * queryCancelReservation re-sends the list query and then a cancel request built from tradeQuery's
 * current row.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.TiQianGouHuiYuYueTabListener;
import unnamed.TiQianGouHuiYuYueQueryTypeOneListener;
import unnamed.TiQianGouHuiYuYueCallback;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class TiQianGouHuiYuYueChaXunActivity extends TradeListActivity {

	/**
	 * Shared by the list query and the cancel request, so both replies arrive at the same handler.
	 */
	private Handler queryHandler = new TiQianGouHuiYuYueCallback(this);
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
	 * 显示取消预约对话框
	 */
	private void showCancelReservationDialog() {
        // The confirm listener is given this activity; the negative button only closes the dialog.
        new AlertDialog.Builder(this)
        .setTitle("取消预约")
        .setMessage("您确定要进行取消预约操作吗？")
        .setPositiveButton("确定", new TiQianGouHuiYuYueQueryTypeOneListener(this))
        .setNegativeButton("取消", null)
        .setIcon(android.R.drawable.ic_menu_agenda)
        .show();
	}

	/**
	 * index is only stored and read here; nothing in this class applies it to tradeQuery, so
	 * callers must position the query themselves.
	 */
	public static int getIndex(TiQianGouHuiYuYueChaXunActivity activity) {
		return activity.index;
	}
	/**
	 * Returns the value just stored, so a caller can assign it and use it in one expression.
	 */
	public static int setIndex(TiQianGouHuiYuYueChaXunActivity activity,int index){
		return activity.index = index;
	}
	public static TradeQuery setTradeQuery(TiQianGouHuiYuYueChaXunActivity activity, TradeQuery tradeQuery) {
		return activity.tradeQuery = tradeQuery;
	}
	public static void queryCancelReservation(
			TiQianGouHuiYuYueChaXunActivity activity, String requestNo) {
		activity.sendCancelReservationQuery(requestNo);
	}
	/* 取消预约查询,用来发送请求 */
	private void sendCancelReservationQuery( String requestNo){
		// The list query goes out before the cancel request, not after the cancel's reply.
		this.submitQuery();
		// Four keys come from tradeQuery's current row, which must be set through setTradeQuery
		// first; requestNo becomes qrp_pre_type.
		TablePacket tabPacket = new TablePacket(103, 7705);
		tabPacket.setInfoByParam("serial_no",this.tradeQuery.getInfoByParam("serial_no"));
		tabPacket.setInfoByParam("entrust_date",this.tradeQuery.getInfoByParam("entrust_date"));
		tabPacket.setInfoByParam("exchange_type",this.tradeQuery.getInfoByParam("exchange_type"));
		tabPacket.setInfoByParam("stock_account",this.tradeQuery.getInfoByParam("stock_account"));
		tabPacket.setInfoByParam("qrp_pre_type",requestNo);
		TradeRequestHelper.sendRequest(tabPacket, this.queryHandler);
	}
	public static TradeQuery getTradeQuery(TiQianGouHuiYuYueChaXunActivity activity){
		return activity.tradeQuery;
	}
	public static void refreshWithTradeQuery(TiQianGouHuiYuYueChaXunActivity activity,TradeQuery tradeQuery){
		activity.showResult(tradeQuery);
	}
	public static void showCancelReservationDialogFor(TiQianGouHuiYuYueChaXunActivity activity){
		activity.showCancelReservationDialog();
	}
	@Override
	public String getDetailTitle() {
		return "取消\n预约";
	}
	
	@Override
	protected boolean submitQuery() {
		// Builds a new packet on each call, and its reply goes to queryHandler, like the cancel
		// request's.
		TradeRequestHelper.sendQuery(new TablePacket(103, 28351), this.queryHandler, true);
		return true;
	}
	@Override
	public View.OnClickListener getButtonClickListener() {
		// Created on first use and then reused, so every button shares one listener.
		if(clickListener == null)
			clickListener = new TiQianGouHuiYuYueTabListener(this);
		return clickListener;
	}
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		// Set together with the title ids before super.initView, so the base class sees them
		// during its setup.
		this.useTradeButtonView = true;
		this.titleStringId = R.string.bjhg_tiqiangouhuiyuyuechaxun_title;
		this.titleId = R.string.bjhg_tiqiangouhuiyuyuechaxun_detail_title;
		
		super.initView(savedInstanceState);
	}
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The context menu uses the ignored list, while the options menu uses the static list.
		return MenuUtils.getIgnoredMenus();
	}


}
