/*
 * Shows a list of index quotes whose codes come from a comma-separated app config entry chosen by
 * the launching intent. parseIntent takes the config key and the title from the "index_type"
 * extra. Each onResume calls refreshIndexes, which rebuilds indexStocks from that entry, binds a
 * fresh adapter and asks TradeRequestHelper for quotes, passing this activity's network listener
 * and handler. setStockList pushes results into the adapter only after checkListView has created
 * one. Tapping a row opens the colligate page for that item, and onPause passes null to
 * subscribeQuoteInit.
 */
package com.wellebex.winner.application.hsactivity.quote.indexs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractStockListActivity;
import com.wellebex.winner.application.hsactivity.base.items.MyStockView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeMyStockPanel;
import unnamed.IndexHandler;
import unnamed.IndexNetworkListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.StockItemAdapter;
import unnamed.StringUtils;
import unnamed.TradeRequestHelper;

/**
 * 指数页面   大盘指数   上证指数  中证指数
 */
public class DapanStockActivity extends AbstractStockListActivity
{
	/**
	 * 指数 信息
	 */
	public List<QuoteItem> indexStocks = new ArrayList<QuoteItem>();
	private String title;
	/**
	 * Used both as the config key for the code list and as the received "index_type" value; it
	 * falls back to "page_indexs" when the extra or the extras bundle is absent.
	 */
	public String indexType = "page_indexs";

	/**
	 * The listener and handler are handed together to every quote request made in refreshIndexes.
	 */
	private NetworkListener networkListener = new IndexNetworkListener(this);
	protected StockItemAdapter<MyStockView> adapter;
	public Handler handler = new IndexHandler(this);

	@Override
	public void initContent(Bundle savedInstanceState)
	{
		setContentView(R.layout.quote_index_activity);
		getListView().setOnCreateContextMenuListener(this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();

		this.setContextMenu(null);
		parseIntent(getIntent());
	}

	@Override
	protected void onPause()
	{
		TradeRequestHelper.subscribeQuoteInit(null);
		super.onPause();
	}

	/** 加载本地指数的股票代码 */
	private void loadIndexCodes()
	{
		// The list is cleared before the config is read, so a missing or empty entry leaves an
		// empty list rather than the previous codes.
		if (indexStocks != null && indexStocks.size() > 0)
			indexStocks.clear();
		String str = getWinnerApp().getParamConfig().getConfig(indexType);
		if (str == null || str.length() == 0)
			return;
		// For example, an entry "x,y,z" where only x and z parse yields two items, because codes
		// that parseCodeInfo returns null for are skipped.
		String[] indexCodes = str.split(",");
		for (String indexCode : indexCodes) {
			CodeInfo codeInfo = StringUtils.parseCodeInfo(indexCode);
			if (codeInfo != null) {
				QuoteItem item = new QuoteItem();
				item.setCodeInfo(codeInfo);
				indexStocks.add(item);
			}
		}
	}

	/** 根据缓存的指数股票代码，刷新股票数据 */
	private void refreshIndexes()
	{
		showLoading();
		try {
			loadIndexCodes();
		} catch (Exception e) {
			showMessage("指数缓存出错！");
			e.printStackTrace();
			return;
		}

		// A new adapter is built on every refresh, so the list shows the freshly loaded items, or
		// the empty view, before any quotes arrive.
		checkListView();

		List<CodeInfo> stockCodes = new ArrayList<CodeInfo>();
		for (QuoteItem stock : indexStocks) {
			stockCodes.add(stock.getCodeInfo());
		}
		TradeRequestHelper.requestStockQuotes(stockCodes, HomeMyStockPanel.keyBytes, networkListener, handler);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		// The row id, not the position, is cast to int and used as the adapter index.
		QuoteItem stock = (QuoteItem) adapter.getItem((int) id);
		QuoteNavigator.openColligate(DapanStockActivity.this, stock);
	}

	public void checkListView()
	{
		adapter = new StockItemAdapter<MyStockView>(this, MyStockView.class);
		adapter.setItems(indexStocks);
		setAdapter(adapter);
	}

	public void setStockList(List<QuoteItem> stocks)
	{
		if (adapter != null)
			adapter.updateItems(stocks);
	}

	@Override
	public CharSequence getTitleName() {
		return title;
	}

	@Override
	public android.widget.AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getCarouselMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getGalleryMenus();
	}

	private void parseIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			indexType = bundle.getString("index_type", "page_indexs");
		} else {
			indexType = "page_indexs";
		}
		if (bundle != null) {
			// Only "sz_indexs" and "zz_indexs" get their own titles; any other value, or no extras
			// at all, falls back to the general index title.
			String indexType = bundle.getString("index_type", "page_indexs");
			if (indexType.equals("sz_indexs"))
				title = "上证指数";
			else if (indexType.equals("zz_indexs"))
				title = "中证指数";
			else
				title = "大盘指数";
		} else {
			title = "大盘指数";
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// parseIntent runs before the title view is updated so the new title is ready; the list is
		// reloaded by the refreshIndexes call in onResume.
		parseIntent(intent);
		super.onNewIntent(intent);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText(title);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		refreshIndexes();
	}

}
