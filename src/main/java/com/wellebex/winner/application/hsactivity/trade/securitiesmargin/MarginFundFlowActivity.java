package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.STDetailActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * Fund-flow screen that sends a trade query for function 412 over the start and end dates and
 * handles the network reply itself. A non-zero return code dismisses loading and toasts the error.
 * A reply with a body for function 412 is parsed and shown, with a note when it has no rows.
 * initView points row details at STDetailActivity with its own title ids.
 */
public class MarginFundFlowActivity extends TradeWithDateActivity {
	
	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		titleStringId = R.string.rr_fundchangeflow;
		targetActivityClass = STDetailActivity.class;
		// MODE_READ is a static field, so this assignment also applies to every later
		// STDetailActivity, not just the one opened from here.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_EXTRA;
		titleId = R.string.rr_fundchangeflowxq;
	}
	
	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent event = ((INetworkEvent) msg.obj);
		// Any non-zero return code counts as failure, and the error text from the event is shown
		// briefly.
		if (event.getReturnCode() != 0) {
			dismissLoading();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			int functionId = event.getFunctionId();
			byte[] data = event.getMessageBody();
			// Loading is dismissed only on this path and the error path, so a successful reply
			// with no body leaves the loading indicator showing.
			if (data != null) {
				dismissLoading();
				switch (functionId) {
				// Only function 412 is handled; a reply for any other id is dropped after loading
				// has been dismissed.
				case 412: {
					TradeQuery tradeQuery = new TradeQuery(data);
					// If the reply has no answer object, nothing is shown and no message appears.
					if (tradeQuery != null && tradeQuery.getAnsDataObj() != null) {
						showResult(tradeQuery);
						// showResult runs first, so a reply with zero rows shows an empty list and
						// then the message.
						if (tradeQuery.getRowCount() == 0) {
							showMessage("没有流水记录！");
						}
					}
				}
					break;
				}
			}
		}
	}
	
	@Override
	protected boolean executeQuery() {
		showLoading();
		String start_date = startDateEdit.getText().toString();
		String end_date = endDateEdit.getText().toString();
		TradeQuery tradeQuery = new TradeQuery(112, 412);
		tradeQuery.setInfoByParam("start_date", start_date);
		tradeQuery.setInfoByParam("end_date", end_date);
		// Returns true after dispatch, and the reply comes back to onNetworkMessage through
		// messageHandler.
		BankTransferRequest.dispatchTradeQuery(tradeQuery, messageHandler);
		return true;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}
	
	@Override
	protected List<MenuItemData> getContextMenuItems(){
		return MenuUtils.getFundMenus();
	}
}
