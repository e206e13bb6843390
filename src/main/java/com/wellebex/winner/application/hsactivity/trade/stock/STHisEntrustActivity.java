/*
 * Date-range query screen for historical orders. executeQuery sends the typed start and end dates
 * with function id 421 through sendTradeQueryAgain. onNetworkMessage shows the reply rows for that
 * id, plus a message when there are none. It also overrides getMenuItemListener to return null,
 * which the other screens in this package do not do.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Message;
import android.widget.AdapterView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * 历史委托查询
 * 
 */
public class STHisEntrustActivity extends TradeWithDateActivity { 
	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		
		titleStringId = R.string.st_his_trade;
		this.targetActivityClass = STDetailActivity.class;
		// Shares MODE_ORDER with the deal screens; since the field is static, this setting stays
		// in force until another screen assigns it.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_ORDER;
		titleId = R.string.st_hisentrustdetail;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent)msg.obj;  
		// A non-zero return code is a failure: the dialog closes and the server error is shown in
		// a toast.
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
				case 421:
					TradeQuery query = new TradeQuery(data);
					// showResult runs even for zero rows, and the no-orders message follows it in
					// that case.
					if(query != null && query.getAnsDataObj() != null) {
						this.showResult(query); 
						if(query.getRowCount() > 0) {
						  
						} else {
							showMessage("没有委托记录！");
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
        
		// 421 is the id the reply branch checks; the two must stay equal.
		TradeQuery query = new TradeQuery(103, 421);
		query.setInfoByParam("start_date", startDate);
		query.setInfoByParam("end_date", endDate);
        
		BankTransferRequest.sendTradeQueryAgain(query, messageHandler);
		return true;
	}
 

	/**
	 * Supplies no item click listener for the menu, replacing whatever the parent would give.
	 */
	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;  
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
