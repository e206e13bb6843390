/*
 * Queries flow records between two dates the user enters. initView sets flowType from the
 * session's trade type and picks the title from it before the base class sets up the screen.
 * executeQuery reads the start and end date fields and sends one of three requests depending on
 * flowType. Every successful reply is parsed into a TradeQuery and shown, with a notice when it
 * has no rows.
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

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

/**
 * 历史流水查询界面
 */
public class BankHisFlowActivity extends TradeWithDateActivity {
	private int flowType = 1;

    @Override
    public void initView(Bundle savedInstanceState) {
		flowType = 1;
		if (WinnerApplication.getInstance().getServerManager().getCurrentSession() != null) {
			flowType = WinnerApplication.getInstance().getServerManager().getCurrentSession().getTradeType().getTypeCode();
		}
		// Type 2 gets its own title; every other type, including the default 1, uses the history
		// title.
		if (flowType == 2) {
			titleStringId = R.string.fft_turnflow;
		} else {
			titleStringId = R.string.st_histurnflow;
		}
		super.initView(savedInstanceState);
    }
	
	@Override
	protected void onNetworkMessage(Message msg) {
    	// Unlike the current-day screen, replies are not filtered by function id, so every
    	// successful body is shown.
    	INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			dismissLoading();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
			return;
		}
		event.getFunctionId();

		byte[] data = event.getMessageBody();
		dismissLoading();
		if (data != null) {
			TradeQuery request = new TradeQuery(data);
			if (request != null && request.getAnsDataObj() != null) {
				showResult(request);
	            if(request.getRowCount() <= 0){
	                showMessage("没有流水记录!");
	            }
			} 
		}
	}

	@Override
	protected boolean executeQuery() {
		showLoading();
		// Dates are passed on as typed, with no format check in this method.
		String startDate = startDateEdit.getText().toString();
		String endDate = endDateEdit.getText().toString();
		// Type 2 uses sendTradeQueryLast, while types 1 and 3 share 418 as the second argument and
		// use sendTradeQueryDeferred; any other type sends no request.
		if (flowType == 2) {
            TradeQuery request = new TradeQuery(
            		111, 1012);
    		request.setInfoByParam("start_date", startDate);
    		request.setInfoByParam("end_date", endDate);
    		TradeRequestHelper.sendTradeQueryLast(request,
    				messageHandler);
		} else if (flowType == 1) {
            TradeQuery request = new TradeQuery(
            		103, 418);
    		request.setInfoByParam("start_date", startDate);
    		request.setInfoByParam("end_date", endDate);
    		TradeRequestHelper.sendTradeQueryDeferred(request,
    				messageHandler);
		} else if (flowType == 3) {
            TradeQuery request = new TradeQuery(
            		112, 418);
    		request.setInfoByParam("start_date", startDate);
    		request.setInfoByParam("end_date", endDate);
    		TradeRequestHelper.sendTradeQueryDeferred(request,
    				messageHandler);
		}
		return true;
	}

	/**
	 * The menu depends on flowType, which holds the session's type only after initView has run.
	 */
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getRankMenus(flowType);
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getQuoteMenus();
    }
}
