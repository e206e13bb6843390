/*
 * Shows the saved stock list in a draggable list so the user can reorder it. initContent inflates
 * the layout and hooks StockMoveListener to the ListViewInterceptor. It then calls
 * initListAdapter, which runs loadMyStocks; that splits each "market-code" entry into a display
 * name and a CodeInfo and requests quote fields through EditMyStockHandler. The public static
 * accessors hand names, the adapter, the list view and the checked-state map to those helper
 * classes, so the helpers and the activity share this state.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.EditMyStockHandler;
import unnamed.StockMoveListener;
import unnamed.StockListAdapter;
import unnamed.StockViewHolder;
import unnamed.ListEventListener;
import unnamed.TradeRequestHelper;

/**
 * 编辑自选股 Activity
 */
public class EditMyStockActivity extends AbstractActivity {

	private ListViewInterceptor listView;

	/**
	 * Keyed by string; no code here writes it, and helpers reach it through getCheckedStates.
	 */
	private Map<String, Boolean> checkedStates = new HashMap<String, Boolean>();

	private StockListAdapter adapter = null;

	private ArrayList<String> names = new ArrayList<String>();

	private Handler quoteHandler = new EditMyStockHandler(this);

	private ListEventListener dragListener = new StockMoveListener(this);

	/**
	 * Static accessors take the activity as an argument so helper classes can read or replace its
	 * private state; each setter returns the value it stored.
	 */
	public static StockListAdapter setAdapter(EditMyStockActivity activity, StockListAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static ArrayList getNames(EditMyStockActivity activity) {
		return activity.names;
	}

	public static ArrayList setNames(EditMyStockActivity activity, ArrayList names) {
		activity.names = names;
		return names;
	}

	public static ArrayList convertToCodeInfos(EditMyStockActivity activity, String[] codes) {
		return activity.toCodeInfos(codes);
	}

	public static void bindRow(EditMyStockActivity activity, StockViewHolder viewHolder, int position) {
		activity.bindRowText(viewHolder, position);
	}

	public static StockListAdapter getAdapter(EditMyStockActivity activity) {
		return activity.adapter;
	}

	public static ListViewInterceptor getDragListView(EditMyStockActivity activity) {
		return activity.listView;
	}

	public static Map<String, Boolean> getCheckedStates(EditMyStockActivity activity) {
		return activity.checkedStates;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.quote_mystock_edit);
		listView = (ListViewInterceptor) findViewById(R.id.edit_mystock_list);
		listView.setDragListener(dragListener);
		initListAdapter();
	}

	@Override
	public CharSequence getTitleName() {
		return "编辑股票";
	}

	@Override
	public void onBeforeStop() {
		loadMyStocks();
	}

	public void loadMyStocks() {
		String[] myStocks = getWinnerApp().getMyStockManager()
				.getMyStocks();
		// Makes a new list rather than clearing the old one. initListAdapter relies on this
		// call running first, so names is filled before the adapter is built on it.
		names = new ArrayList<String>();
		for (String item : myStocks) {
			// An entry needs at least one character before its first '-', and the name is
			// everything after that dash, so "1-600000" gives "600000"; null or dash-less entries
			// are skipped.
			if (item != null && item.indexOf('-') > 0) {
				names.add(item.substring(item.indexOf('-') + 1));
			}
		}
		ArrayList<CodeInfo> stocks = toCodeInfos(myStocks);
		// Quote replies are delivered to quoteHandler; no network listener is passed.
		TradeRequestHelper.requestQuoteFieldsForList(stocks, new byte[] {
				1, }, null, quoteHandler);
		return;
	}

	private ArrayList<CodeInfo> toCodeInfos(String[] codes) {
		ArrayList<CodeInfo> stocks = new ArrayList<CodeInfo>();
		for (String code : codes) {
			if (code != null && code.indexOf('-') > 0) {
				// Only the first two pieces of the split are used, so an entry with more dashes
				// keeps just its second piece as the code while its name keeps the whole tail. The
				// prefix must parse as an integer or valueOf throws NumberFormatException, and it
				// is narrowed to a short, so "1-600000" gives CodeInfo("600000", 1).
				String[] codeinfo = code.split("-");
				stocks.add(new CodeInfo(codeinfo[1], Integer
						.valueOf(codeinfo[0]).shortValue()));

			}
		}
		return stocks;
	}

	private void initListAdapter() {
		loadMyStocks();
		adapter = new StockListAdapter(this, names);
		listView.setAdapter(adapter);
		return;
	}

	private void bindRowText(StockViewHolder viewHolder, int position) {
		// Positions past the end of the current name list leave the label untouched instead of
		// throwing.
		if (position < names.size())
			viewHolder.label.setText(names.get(position));
	}

}
