/*
 * Screen that sends a batch query for function 728 over the inherited start and end dates,
 * filtered by a fixed en_business_flag, with the reply going to messageHandler. The date input row
 * is hidden after the superclass builds the view, so the dates sent are whatever the inherited
 * fields hold. Apart from that flag, the title and the context menu, it works like
 * FuZBDLSCXActivity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;

/**
 * 
 * <p>
 * Title:MarginCashPaymentActivity
 * </p>
 * <p>
 * Description:融资现金偿还
 * </p>
 * 
 */
public class MarginCashPaymentActivity extends TradeWithDateActivity {

	private void hideDateInput() {
		// Throws a NullPointerException if the layout set by the superclass has no date_input
		// view.
		ViewGroup dateInput = (ViewGroup) findViewById(R.id.date_input);
		dateInput.setVisibility(View.GONE);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// Kept equal to the function id that executeQuery puts in its TradeQuery.
		expectedFunctionId = 728;
		hideDateInput();
	}

	@Override
	protected boolean executeQuery() {
		showLoading();
		String startDate = startDateEdit.getText().toString();
		String endDate = endDateEdit.getText().toString();
		TradeQuery tradeQuery = new TradeQuery(112, 728);
		tradeQuery.setInfoByParam("start_date", startDate);
		tradeQuery.setInfoByParam("end_date", endDate);
		// This flag narrows the results of the function 728 query; it is the only request field
		// that differs from FuZBDLSCXActivity.
		tradeQuery.setInfoByParam("en_business_flag", "31014");
		BankTransferRequest.sendTradeQueryBatch(tradeQuery, messageHandler);
		// Returns true as soon as the query is sent; the result comes back through messageHandler.
		return true;
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_cash_payment);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFundMenus();
	}

}
