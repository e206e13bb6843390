/*
 * Date-range query screen for historical deals. executeQuery sends the two dates with function id
 * 411 through sendTradeQueryQuiet, and onNetworkMessage shows the reply rows when the reply
 * carries that id. Replies with any other id are ignored. initView points the detail screen at
 * STDetailActivity in MODE_ORDER.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * 历史成交查询
 */
public class STHisBargainActivity extends TradeWithDateActivity { 
	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		 
		titleStringId = R.string.st_his_deal;
		this.targetActivityClass = STDetailActivity.class; 
		// This writes the static mode shared with other screens, so opening this screen switches
		// STDetailActivity to MODE_ORDER for everyone.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_ORDER; 
		titleId = R.string.st_hisdealdetail;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent)msg.obj;  
		// A non-zero return code closes the dialog and shows the server error text in a short
		// toast.
		if(event.getReturnCode() != 0) {
			this.dismissProgressDialog();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		} else {
			int functionId = event.getFunctionId(); 
			byte[] data = event.getMessageBody();
		  
			if(data == null) {
			
			}  else {
				this.dismissProgressDialog();
				switch (functionId) {
				case 411:
					TradeQuery query = new TradeQuery(data) ; 
					// The rows are shown first; a row count of 0 then adds the no-deals message on
					// top of the empty result.
					if(query != null && query.getAnsDataObj() != null) {
						this.showResult(query); 
						if(query.getRowCount() > 0) { 
							 
						} else {
							showMessage("没有成交记录！");
						}
					} 
					break;
				default: 
					break;	
				}
			} 
		} 
	}
	
	@Override
	protected boolean executeQuery() {
		this.showProgressDialog();
		String startDate = startDateEdit.getText().toString();
		String endDate = endDateEdit.getText().toString();
		
		// 411 must match the case label in onNetworkMessage, or replies are dropped.
		TradeQuery query = new TradeQuery(103, 411);
		query.setInfoByParam("start_date", startDate);
		query.setInfoByParam("end_date", endDate);
        
		BankTransferRequest.sendTradeQueryQuiet(query, this.messageHandler);
		return true;
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getPortfolioMenus();
	}
}
