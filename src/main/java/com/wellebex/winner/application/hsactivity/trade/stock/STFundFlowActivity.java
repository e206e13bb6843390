/*
 * Date-range query screen for fund-flow records. initView sets the titles and the detail screen,
 * executeQuery sends a request built from the start and end date fields, and onNetworkMessage
 * takes the reply and either shows the rows or a no-records message. The request uses function id
 * 412, and the reply branch only acts on that same id, so the two numbers must change together.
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
 * 资金流水
 *
 */
public class STFundFlowActivity extends TradeWithDateActivity{
	@Override
	public void initView(Bundle savedInstanceState) { 
		// The parent setup runs first, and the title and detail fields are assigned after it.
		super.initView(savedInstanceState); 
		
		titleStringId = R.string.st_moneyflow; 
		this.targetActivityClass = STDetailActivity.class;
		// MODE_READ is static and shared by every screen that assigns it, so the screen that last
		// ran its initView decides the mode; this screen picks MODE_EXTRA.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_EXTRA;  
		titleId = R.string.st_flowdetail; 
	}
	
	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent)msg.obj;  
		// Any non-zero return code counts as failure: the dialog closes and the server's error
		// text is shown.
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
				case 412:
					TradeQuery query = new TradeQuery(data);
					if(query != null && query.getAnsDataObj() != null) {
						// showResult runs before the row count is checked, so an empty reply still
						// reaches it and then also gets the no-records message.
						this.showResult(query); 
						if(query.getRowCount() > 0) {
						  
						} else {
							showMessage("没有流水记录！");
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
		// The 412 here is the function id matched by the case in onNetworkMessage.
		TradeQuery query = new TradeQuery(103, 412);
		query.setInfoByParam("start_date", startDate);
		query.setInfoByParam("end_date", endDate);
          
		BankTransferRequest.dispatchTradeQuery(query, this.messageHandler);
		return true;
	}
	
	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getBasicMenus();
	}
}
