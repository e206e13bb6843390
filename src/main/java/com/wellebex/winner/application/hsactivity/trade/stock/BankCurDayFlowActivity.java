/*
 * Shows today's flow records as a table. submitQuery sends a one-day query whose start and end
 * date are both today as formatted by formatDate. It picks the request and send method from
 * flowType, which initView copies from the session's trade type. onNetworkMessage parses a
 * successful reply into a TradeQuery and passes it to showResult, with a notice when it has no
 * rows.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.hazq.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

/**
 * 查询当日流水表格界面
 */
public class BankCurDayFlowActivity extends TradeListActivity {
	/**
	 * Values 1, 2 and 3 each select a different request in submitQuery; any other value sends
	 * none.
	 */
	private int flowType = 1;

	/**
	 * Formats a millisecond time as year, month and day digits in the fixed GMT+8 zone, whatever
	 * the device zone. Calendar months start at 0, hence the +1, and month and day below 10 get a
	 * leading zero, so month 3 and day 7 end in "0307".
	 */
	public static String formatDate(long adate) {
		Date date = new Date(adate);
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		c.setTime(date);
		int month = c.get(Calendar.MONTH) + 1;
		int ddate = c.get(Calendar.DATE);
		return String.valueOf(c.get(Calendar.YEAR)) + (month > 9 ? Integer.toString(month) : ("0" + month)) + (ddate > 9 ? Integer.toString(ddate) : ("0" + ddate));
	}
	
	@Override
	protected boolean submitQuery() {
		showLoading();
		// Type 2 uses sendTradeQueryLast, while types 1 and 3 share 501 as the second argument and
		// use sendTradeQueryDeferred.
		if (flowType == 2) {
            TradeQuery request = new TradeQuery(
            		111, 1012);
    		request.setInfoByParam("start_date", formatDate(System.currentTimeMillis()));
    		request.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
    		TradeRequestHelper.sendTradeQueryLast(request,
    				messageHandler);
		} else if (flowType == 1) {
            TradeQuery request = new TradeQuery(
            		103, 501);
    		request.setInfoByParam("start_date", formatDate(System.currentTimeMillis()));
    		request.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
    		TradeRequestHelper.sendTradeQueryDeferred(request,
    				messageHandler);
		} else if (flowType == 3) {
            TradeQuery request = new TradeQuery(
            		112, 501);
    		request.setInfoByParam("start_date", formatDate(System.currentTimeMillis()));
    		request.setInfoByParam("end_date", formatDate(System.currentTimeMillis()));
    		TradeRequestHelper.sendTradeQueryDeferred(request,
    				messageHandler);
		}
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Reset first so that a missing session falls back to type 1 instead of keeping an older
		// value.
		flowType = 1;
		if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
			flowType = WinnerApplication.getInstance().getServerManager().getCurrentSession().getTradeType().getTypeCode();
		}

		setContentView(R.layout.trade_stocklist_activity);
		super.initView(savedInstanceState);
		
		titleStringId = R.string.st_curDayturnflow;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
	    // Only INetworkEvent messages are handled; any other message is ignored.
	    if(msg.obj != null && (msg.obj instanceof INetworkEvent)){
	        dismissLoading();
	        INetworkEvent event = (INetworkEvent)msg.obj;
	        // A nonzero return code means failure, so the server's error text is shown and the
	        // body is not parsed.
	        if(event.getReturnCode() != 0){
	            dismissLoading();
	            Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
	            return;
	        }
	        int functionId = event.getFunctionId();
	        byte[] data = event.getMessageBody();
	        dismissLoading();
	        if(data != null){
	        	TradeQuery request = new TradeQuery(
	        			data);
	        	switch (functionId) {
					// Only replies with these function ids are shown; they match the second
					// argument of the requests built in submitQuery.
					case 501:
					case 1012:
						if (request != null && request.getAnsDataObj() != null) {
							showResult(request);
				            if(request.getRowCount() <= 0){
				                showMessage("没有流水记录!");
				            }
						} 
		                break;
				}
	        }
	    }
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getRankMenus(flowType);
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getQuoteMenus();
    }
}
