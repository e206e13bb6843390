/*
 * Today's deals list, with no date range. submitQuery shows the progress dialog and calls
 * queryTradeOrders with messageHandler. onNetworkMessage shows the rows of a reply carrying
 * function id 402 and adds a message when there are none. initView sends the detail screen into
 * MODE_ORDER.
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
 * 当日成交查询
 * 
 */
public class STTodayDealActivity extends TradeListActivity {
	@Override
	protected boolean submitQuery() {
		this.showProgressDialog();
		
		BankTransferRequest.queryTradeOrders(messageHandler);
		
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The layout is set before the parent initView runs.
		this.setContentView(R.layout.trade_stocklist_activity);

		super.initView(savedInstanceState);  
		
		this.targetActivityClass = STDetailActivity.class;
		// This assigns the static mode that all detail-opening screens share.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_ORDER; 
		titleStringId = R.string.st_today_deal;
		titleId = R.string.st_dealdetail;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent)msg.obj;  
		// A non-zero return code closes the dialog and shows the server error in a toast.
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
				case 402:
					TradeQuery query = new TradeQuery(data);
					if(query != null && query.getAnsDataObj() != null) {
						this.showResult(query); 
						// The check is for exactly zero rows, which comes after the result has
						// already been shown.
						if(query.getRowCount() == 0) {
							showMessage("当日没有成交！");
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
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getProMenus();
	}
}
