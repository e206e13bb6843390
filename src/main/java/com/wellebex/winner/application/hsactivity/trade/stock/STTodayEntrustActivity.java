/*
 * Today's orders list. submitQuery calls queryBuyOrders with messageHandler, and onNetworkMessage
 * shows the rows of a reply carrying function id 401. A reply with zero rows shows a message and
 * then clears the list. onResume asks UserSession whether to run the query again, and initView
 * sets the detail screen to MODE_CANCEL.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.UserSession;

/**
 * 当日委托查询
 * 
 */
public class STTodayEntrustActivity extends TradeListActivity {
	@Override
	protected boolean submitQuery() {
		this.showProgressDialog(); 
		
		BankTransferRequest.queryBuyOrders(messageHandler);
		
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		this.setContentView(R.layout.trade_stocklist_activity);

		super.initView(savedInstanceState);  
		
		this.targetActivityClass = STDetailActivity.class;
		// The static mode is shared, so the cancel mode stays active for other screens until one
		// of them assigns it again.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_CANCEL; 
		titleStringId = R.string.st_today_trade;
		titleId = R.string.st_entrustdetail;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent)msg.obj;  
		// A non-zero return code closes the dialog and toasts the server error.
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
				case 401:
					TradeQuery query = new TradeQuery(data);
					if(query != null && query.getAnsDataObj() != null) {
						this.showResult(query); 
						if(query.getRowCount() == 0) {
							showMessage("今天没有委托记录！");
							// showResult has already run by this point; clearing the adapter
							// afterwards leaves an empty list with no rows.
							this.setListAdapter((ListAdapter)null);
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
		return MenuUtils.getUnmarkedMenus();
	}

	@Override
	protected void onResume() { 
		super.onResume();
		
		// The query reruns only when consumeRestartFlag returns true; otherwise the list from the
		// last reply stays.
		if(UserSession.consumeRestartFlag()) {
			submitQuery();
		}
	}
}
