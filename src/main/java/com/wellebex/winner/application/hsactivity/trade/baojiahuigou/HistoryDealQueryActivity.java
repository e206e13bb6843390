/*
 * Date-range query screen for offer-repurchase deal history. executeQuery reads the start and end
 * dates from the base class's edit fields, builds a BjhgTransactionsQuery and sends it with a
 * HistoryDealQueryCallback as the reply handler. The static getTradeQuery, setTradeQuery and
 * showResult let code outside the class store the parsed result and display it.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgTransactionsQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.HistoryDealQueryCallback;
import unnamed.MenuItemData;

public class HistoryDealQueryActivity extends TradeWithDateActivity {

	private TradeQuery tradeQuery;
	private Handler handler = new HistoryDealQueryCallback(this);

	public static TradeQuery getTradeQuery(HistoryDealQueryActivity activity) {
		return activity.tradeQuery;
	}

	/**
	 * Returns the stored query so a caller can assign it and use it in one expression.
	 */
	public static TradeQuery setTradeQuery(HistoryDealQueryActivity activity, TradeQuery query) {
		activity.tradeQuery = query;
		return query;
	}

	public static void showResult(HistoryDealQueryActivity activity, TradeQuery tradequery) {
		activity.showResult(tradequery);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// Both titles are assigned before super.initView, so they are already in place when the
		// base class builds the view.
		this.titleId = R.string.bjhg_lisichengjiaochaxun_detail_title;
		this.titleStringId = R.string.bjhg_lisichengjiaochaxun_title;
		super.initView(savedInstanceState);
	};

	@Override
	protected boolean executeQuery() {
		showLoading();
		// Dates are passed exactly as typed; nothing here checks their format or that the start
		// date is not after the end date.
		String startDate = this.startDateEdit.getText().toString();
		String endDate = this.endDateEdit.getText().toString();

		BjhgTransactionsQuery tradeQuery = new BjhgTransactionsQuery();
		tradeQuery.setBeginDate(startDate);
		tradeQuery.setEndDate(endDate);

		// The reply arrives later on handler. Returning true only reports that the request was
		// sent.
		BankTransferRequest.sendPreparedTable(tradeQuery, this.handler, true);

		return true;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// Uses the optional context menus, whereas the history entrust screen uses the required
		// ones.
		return MenuUtils.getOptionalMenus();
	}
}
