/*
 * Queries account statements for a date range and shows the rows in the inherited list.
 * executeQuery reads the two date fields and sends the query, and onNetworkMessage checks the
 * reply and shows it.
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

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class STCheckBillActivity extends TradeWithDateActivity {
	@Override
	public void initContent(Bundle savedInstanceState) {
		super.initContent(savedInstanceState);
		this.lastDate = "checkbill";
		titleStringId = R.string.st_bill;
		targetActivityClass = STDetailActivity.class;
		STDetailActivity.MODE_READ = STDetailActivity.MODE_ORDER;
		titleId = R.string.st_billdetail;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;
		dismissLoading();
		// A non-zero return code shows the server's error text and stops here.
		if (event.getReturnCode() != 0) {
			dismissLoading();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			// Only function 308 is handled; replies with any other function id are ignored.
			switch (event.getFunctionId()) {
			case 308:// 308为对账单查询
				byte bytes[] = event.getMessageBody();
				if (bytes != null) {
					TradeQuery accountBillPacket = new TradeQuery(bytes);
					if (accountBillPacket != null
							&& accountBillPacket.getAnsDataObj() != null) {
						// The result is shown even when it has no rows, and the empty-statement
						// message is added on top.
						showResult(accountBillPacket);
						if (accountBillPacket.getRowCount() <= 0)
							showMessage("没有对账单记录！");
					}
				}
			}
		}
	}

	@Override
	protected boolean executeQuery() {
		showLoading();
		String startDate = startDateEdit.getText().toString();
		String endDate = endDateEdit.getText().toString();
		// The 308 here matches the case handled in onNetworkMessage.
		TradeQuery accountBill = new TradeQuery(103, 308);
		accountBill.setInfoByParam("start_date", startDate);
		accountBill.setInfoByParam("end_date", endDate);
		// The dates are sent exactly as typed; nothing here checks their format or order.
		TradeRequestHelper.sendTradeQueryLater(accountBill,
				messageHandler);
		return true;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getStandardMenus();
	}
}
