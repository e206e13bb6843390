/*
 * Shows a list of rates fetched by one trade query. initContent sets the layout, runs the base
 * setup and then sends the query. queryCallback receives the reply, and handleQueryResponse turns
 * raw response bytes into list rows or a no-records message.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.RateQueryCallback;
import unnamed.TradeEventHandler;
import unnamed.ViewBuilder;

public class RateQueryActivity extends TradeAbstractListActivity {
	protected TradeEventHandler queryCallback = new RateQueryCallback(this);

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.winner_detail_activity);
		super.initContent(savedInstanceState);
		queryRates();
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_rate_query);
	}

	/**
	 * Parses the bytes and tags the result with functionId. A row count of zero or less clears the
	 * adapter and shows a message; otherwise the row index is set to 1 before the detail rows are
	 * built.
	 */
	public void handleQueryResponse(byte[] result, int functionId) {
		TradeQuery trade = new TradeQuery(result);
		trade.setFunctionId(functionId);
		if (trade != null && trade.getAnsDataObj() != null) {
			int size = trade.getRowCount();
			if (size <= 0) {
				setListAdapter((ListAdapter) null);
				showMessage("没有记录!");
			} else {
				trade.setIndex(1);
				setListAdapter(ViewBuilder.createTradeDetailRows(getApplicationContext(), trade));
			}
		}
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFundMenus();
	}

	/**
	 * The progress dialog is shown before sending so it stays up while the reply is pending. The
	 * method always returns true.
	 */
	protected boolean queryRates() {
		showProgressDialog();
		BankTransferRequest.sendTradeQueryWithFlag(
				new TradeQuery(112, 729), queryCallback, true);
		return true;
	}
}
