/*
 * Credit summary screen. The constructor creates a MarginDebtSummaryHandler bound to this
 * activity, and each onResume sends a new MarginSloDebitQuery with that handler. The static
 * setDebtQuery and renderSummary let that handler store the reply and redraw. renderTable clears
 * contentTable and shows a message when no reply is stored or it has no rows. initContent sets the
 * layout before looking up the table.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.widget.TableLayout;

import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MarginDebtSummaryHandler;
import unnamed.MenuItemData;
import unnamed.TradeEventHandler;

/**
 * 客户信用资金汇总
 * 
 */
public class MarginClientDebtSummary extends TradeAbstractActivity {
	/**
	 * Six label/value pairs, each with an empty value slot.
	 */
	static final String[][] macs = {
			{ "可用融券额度上限", "" }, { "已用融券额度", "" }, { "融券已用保证金额", "" },
			{ "融券应付费用", "" }, { "融券市值", "" }, { "融券盈亏", "" }, };

	/**
	 * Created in the constructor, so it exists before onResume sends the first query.
	 */
	private TradeEventHandler resultListener;
	private MarginSloDebitQuery debtQuery;

	private TableLayout contentTable;

	public MarginClientDebtSummary() {
		super();
		resultListener = new MarginDebtSummaryHandler(this);
	}

	/**
	 * Stores the reply on the activity for renderTable and returns the same object.
	 */
	public static MarginSloDebitQuery setDebtQuery(MarginClientDebtSummary summary, MarginSloDebitQuery debtQuery) {
		summary.debtQuery = debtQuery;
		return debtQuery;
	}

	/**
	 * Lets code outside the class trigger renderTable, which is private.
	 */
	public static void renderSummary(MarginClientDebtSummary summary) {
		summary.renderTable();
	}

	/**
	 * Needs the layout set in initContent; it is called only after setContentView.
	 */
	private void initView() {
		contentTable = (TableLayout) findViewById(R.id.content_table);
	}

	private void queryDebtSummary() {
		// A new query object is built on every call; the reply reaches the activity only through
		// resultListener, which stores it with setDebtQuery.
		MarginSloDebitQuery traQuery = new MarginSloDebitQuery();
		BankTransferRequest.sendSloDebitQuery(resultListener, traQuery);
	}

	private void renderTable() {
		// Old rows are removed first, so rendering twice does not stack rows. When debtQuery is
		// null or getRowCount() is 0 or less, the table stays empty and the message is shown.
		contentTable.removeAllViews();
		if (debtQuery == null || debtQuery.getRowCount() <= 0) {
			showMessage("无汇总信息！");
		}
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		// Order matters: the layout is set first, then the superclass runs, then initView binds
		// content_table from that layout.
		setContentView(R.layout.trade_margin_client_debt_summary_activity);
		super.initContent(savedInstanceState);
		initView();
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getMobileMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getProMenus();
	}

	@Override
	public CharSequence getTitleName() {
		return super.getTitleName();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after creation, so the summary is fetched
		// again each time the screen returns to the front.
		queryDebtSummary();
	}
}
