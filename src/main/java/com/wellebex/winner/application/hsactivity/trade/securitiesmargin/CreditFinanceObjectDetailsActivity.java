/*
 * Shows finance object detail records from query 720. A date range is used only when the
 * margin_moneydebit_detail config is 2. initView hides the date input otherwise, and executeQuery
 * adds the start and end dates to the query only in that same case.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class CreditFinanceObjectDetailsActivity extends TradeWithDateActivity {

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		titleStringId = R.string.rr_creditfinanceobjectmx;

		// titleStringId is set before the base setup; titleId and the expected function id are set
		// after it, so they replace anything the base setup assigns.
		super.initView(savedInstanceState);

		titleId = R.string.rr_creditfinanceobjectmxxx;
		this.expectedFunctionId = 720;

		if (!isDebitDetail()) {
			hideDateInput();
		}

	}

	private void hideDateInput() {
		ViewGroup dateInput = (ViewGroup) findViewById(R.id.date_input);
		dateInput.setVisibility(View.GONE);
	}

	/**
	 * Config value 2 turns the date range on; 0 and every other value turn it off, e.g. 1 returns
	 * false.
	 */
	private boolean isDebitDetail() {
		int value = WinnerApplication.getInstance().getQuoteManager().getIntConfig("margin_moneydebit_detail");
		switch (value) {
			case 0:
				return false;
			case 2:
				return true;
			default:
				return false;
		}
	}

	@Override
	protected boolean executeQuery() {
		showProgress();

		// Both date fields are read even when the range is not sent.
		String startDate = startDateEdit.getText().toString();
		String endDate = endDateEdit.getText().toString();

		TradeQuery query = new TradeQuery(112, 720);
		// The config is read again here rather than cached, so a change after initView decides
		// whether dates are sent, while the date input stays as initView left it.
		if (isDebitDetail()) {
			query.setInfoByParam("start_date", startDate);
			query.setInfoByParam("end_date", endDate);
		}
		TradeRequestHelper.sendTradeQueryAgain(query, messageHandler);
		return true;
	}

	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getDashboardMenus();
	}
}
