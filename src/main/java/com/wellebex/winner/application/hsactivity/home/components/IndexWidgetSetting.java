/*
 * A settings page for the list of stocks shown on the home screen. On resume it builds two
 * index-aligned lists, QuoteItem rows and their CodeInfo codes, from the comma-separated string
 * kept by the data manager, then requests quotes for every code through IndexSettingHandler. When
 * a picked stock comes back through onNewIntent, it replaces the row at the index set earlier by
 * setPosition. On pause the rows are written back as "codeType-code" entries. The static accessors
 * give the outside handler and drag listener access to this page's private state.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.mystock.ListViewInterceptor;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexSettingAdapter;
import unnamed.IndexSettingHandler;
import unnamed.IndexSettingMoveListener;
import unnamed.ListEventListener;
import unnamed.QuoteItem;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

public class IndexWidgetSetting extends AbstractActivity {
	private ListViewInterceptor listView;
	private IndexSettingAdapter adapter = null;
	private List<QuoteItem> stockList;
	/**
	 * Kept parallel to stockList: entry i of each list describes the same stock, and every add or
	 * set touches both.
	 */
	private List<CodeInfo> codeList; // 需要请求实时行情的股票列表
	/**
	 * Id returned by the latest quote request; the handler reads it through getRequestId.
	 */
	private int requestId;
	/**
	 * Index of the row to replace when onNewIntent delivers a stock; it is set from outside
	 * through setPosition.
	 */
	private int position;

	/**
	 * Field list sent with every quote request from requestQuotes.
	 */
	public static byte[] quoteFields = { 1 };
	private Handler handler = new IndexSettingHandler(this);
	private ListEventListener listener = new IndexSettingMoveListener(this);
	private int editIndex = 0;

	// 供外部的处理器和监听器访问本页面的状态
	public static int getRequestId(IndexWidgetSetting setting) {
		return setting.requestId;
	}

	/**
	 * Returns the value it stored, so a caller can use the assignment inline.
	 */
	public static int setPosition(IndexWidgetSetting setting, int position) {
		setting.position = position;
		return position;
	}

	public static MySoftKeyBoard setSoftKeyBoard(IndexWidgetSetting setting,
			MySoftKeyBoard keyBoard) {
		setting.keyboard = keyBoard;
		return keyBoard;
	}

	public static List getStockList(IndexWidgetSetting setting) {
		return setting.stockList;
	}

	public static IndexSettingAdapter getAdapter(IndexWidgetSetting setting) {
		return setting.adapter;
	}

	public static ListViewInterceptor getListView(IndexWidgetSetting setting) {
		return setting.listView;
	}

	/**
	 * This and the four accessors below all return the same keyboard field.
	 */
	public static MySoftKeyBoard getSoftKeyBoard(IndexWidgetSetting setting) {
		return setting.keyboard;
	}

	public static MySoftKeyBoard softKeyBoardOf(IndexWidgetSetting setting) {
		return setting.keyboard;
	}

	public static MySoftKeyBoard currentSoftKeyBoard(IndexWidgetSetting setting) {
		return setting.keyboard;
	}

	public static MySoftKeyBoard obtainSoftKeyBoard(IndexWidgetSetting setting) {
		return setting.keyboard;
	}

	public static MySoftKeyBoard fetchSoftKeyBoard(IndexWidgetSetting setting) {
		return setting.keyboard;
	}

	@Override
	public void initContent(Bundle arguments) {
		// The lists start empty here, and loadStockList fills them only while empty, so edits
		// survive later onResume calls.
		setContentView(R.layout.quote_mystock_edit);
		listView = (ListViewInterceptor) findViewById(R.id.edit_mystock_list);
		adapter = new IndexSettingAdapter(this);
		stockList = new ArrayList<QuoteItem>();
		codeList = new ArrayList<CodeInfo>(); // 需要请求实时行情的股票列表
		listView.setDragListener(listener);
	}

	@Override
	public CharSequence getTitleName() {
		return "首页设置";
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		QuoteItem stock = (QuoteItem) intent
				.getSerializableExtra("stock_key");
		// Only replaces a row when position is a valid index into the current list; otherwise the
		// intent is ignored.
		if (position >= 0 && stockList.size() > 0
				&& stockList.size() > position) {
			stockList.set(position, stock);
			// The matching code entry is rebuilt from the returned stock's type and code so the
			// two lists stay aligned.
			codeList.set(position, StringUtils.toCodeInfo(stock.getCodeType() + "-" + stock.getCode()));
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			// Each row becomes codeType-code followed by a comma. String.split in loadStockList
			// drops trailing empty strings, so reading this back yields no extra entry.
			StringBuffer stockBuffer = new StringBuffer();
			for (int i = 0; i < stockList.size(); i++) {
				String code = stockList.get(i).getCode();
				stockBuffer.append(stockList.get(i).getCodeType()).append("-")
						.append(code);
				if (i < stockList.size()) {
					stockBuffer.append(",");
				}
			}
			getWinnerApp().getDataManager().setHomeIndexes(
					stockBuffer.toString());
		} catch (Exception e) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		searchButton.setVisibility(View.GONE);
		loadStockList();
		requestQuotes();
	}

	private void loadStockList() {
		// Reads the saved list only on the first resume; after that the in-memory rows, including
		// edits, are kept.
		if (stockList.size() == 0) {
			String[] stockArray = WinnerApplication.getInstance().getDataManager()
					.getHomeIndexes().split(",");
			for (String array : stockArray) {
				CodeInfo codeInfo = StringUtils.toCodeInfo(array);
				QuoteItem stock = new QuoteItem();
				stock.setCodeInfo(codeInfo);
				// Entries that toCodeInfo cannot parse are skipped in both lists, keeping their
				// indexes aligned.
				if (codeInfo != null) {
					stockList.add(stock);
					codeList.add(codeInfo);
				}
			}
		}
	}

	private void requestQuotes() {
		try {
			// The loading indicator appears only when there are codes; the request is still sent
			// with an empty list.
			if (codeList.size() != 0) {
				showLoading();
			}
			requestId = TradeRequestHelper.requestQuoteFieldsForList(codeList,
					quoteFields, null, handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();// super.onStop(); 须调用。
	}
}
