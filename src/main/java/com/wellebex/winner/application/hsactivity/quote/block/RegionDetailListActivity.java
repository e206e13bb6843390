/*
 * Lists the stocks of one region. The region name arrives as the "secondary_region_name" intent
 * extra and is also the screen title. initContent configures the inherited list view and installs
 * a StockItemAdapter over stockItems. Each onResume sends queryBlockStocks with the region,
 * sortField and a request size of 21, and onPause calls subscribeQuoteInit(null). Paging callbacks
 * from the base class copy the requested offset into sortField and request again. Static accessors
 * expose the request parameters and let other classes replace stockItems, offset and hasNextPage.
 */
package com.wellebex.winner.application.hsactivity.quote.block;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractStockListActivity;
import com.wellebex.winner.application.hsactivity.base.items.MyStockView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.RegionDetailHandler;
import unnamed.RegionDetailNetListener;
import unnamed.SingletonHolder;
import unnamed.StockItemAdapter;
import unnamed.TradeRequestHelper;

/**
 * 区域板块明细界面
 */
public class RegionDetailListActivity extends AbstractStockListActivity {

	private String regionName;
	TextView emptyView;
	private int sortField = 0;
	/**
	 * Number of rows asked for in each queryBlockStocks call.
	 */
	private int requestSize = 21;
	public ArrayList<QuoteItem> stockList = new ArrayList<QuoteItem>();

	private NetworkListener networkListener = new RegionDetailNetListener(this);

	@Override
	public void initContent(Bundle bundle) {
		setContentView(R.layout.quote_stocklist_activity);

		// This is null when the extra is absent; the value goes unchanged into the title and every
		// request.
		regionName = getIntent().getStringExtra("secondary_region_name");

		// getListView() is called again for each setting, and each call supplies the list
		// to configure.
		getListView().setOnCreateContextMenuListener(this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		getListView().setItemsCanFocus(true);
		getListView().setOnTouchListener(createTouchListener());

		emptyView = (TextView) findViewById(R.id.empty);

		// The inherited offset is reset so the screen starts from the top.
		offset = 0;

		checkListView();

		setContextMenu((View.OnClickListener) null);
	}

	@Override
	protected void onListItemClick(ListView parent, View v, int position,
			long id) {

		// The row is looked up by its id rather than its position; SingletonHolder rows are
		// ignored, and any other row is cast to QuoteItem and opens that stock's colligate page.
		Object obj = stockListAdapter.getItem((int) id);
		if (!(obj instanceof SingletonHolder)) {
			QuoteNavigator.openColligate(this,
					(QuoteItem) obj);
		}
	}

	private void requestStockList() {

		// Loading is shown before every request, including each one sent from onResume.
		showLoading();
		TradeRequestHelper.queryBlockStocks(regionName, sortField, requestSize,
				handler);
	}

	public void updateStockList(List<QuoteItem> list) {
		// Calls made before checkListView has created the adapter are dropped.
		if (this.stockListAdapter != null)
			stockListAdapter.updateItems(list);
	}


	@Override
	protected void onPageRequest(short offset1, int size) {
		// Page requests and page scrolls take the same path.
		onPageScroll(offset1, size);
	}

	@Override
	protected void onPageScroll(short offset1, int size) {
		// The page offset becomes the sort field of the next request, e.g. offset 20 sends
		// queryBlockStocks with sortField 20.
		sortField = offset1;
		requestStockList();
	}


	@Override
	public CharSequence getTitleName() {
		return regionName;
	}

    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        return null;
    }


    @Override
    public List<MenuItemData> getMenuItems() {
		return MenuUtils.getContextualMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getToolbarMenus();
	}


	@SuppressWarnings("unchecked")
	public void checkListView() {
		// Each call builds a new adapter over whatever list stockItems holds at that moment.
		stockListAdapter = new StockItemAdapter<>(this, MyStockView.class);
		stockListAdapter.setItems(stockItems);
		setAdapter(stockListAdapter);
	}

    /**
     * handler 事件处理
     */
    public Handler handler = new RegionDetailHandler(this);

    public static int getSortField(RegionDetailListActivity regionDetailListActivity){

        return regionDetailListActivity.sortField;
    }
    public static int getRequestSize(RegionDetailListActivity regionDetailListActivity){

        return regionDetailListActivity.requestSize;
    }
    /**
     * Writes the inherited offset, not sortField; applySortType does exactly the same.
     */
    public static int setSortType(RegionDetailListActivity regionDetailListActivity, int offset){

        regionDetailListActivity.offset = offset;
        return regionDetailListActivity.offset;
    }
    /**
     * Replaces the list reference only; the current adapter is not rebuilt, which happens only in
     * checkListView.
     */
    public static List setStockItems(RegionDetailListActivity regionDetailListActivity, List items){

        regionDetailListActivity.stockItems = items;
        return regionDetailListActivity.stockItems;
    }
    /**
     * Sets hasNextPage and returns it; applyRefreshing is identical.
     */
    public static boolean setRefreshing(RegionDetailListActivity regionDetailListActivity, boolean bool){

        regionDetailListActivity.hasNextPage = bool;
        return regionDetailListActivity.hasNextPage;
    }
    public static NetworkListener getNetworkListener(RegionDetailListActivity regionDetailListActivity){

        return regionDetailListActivity.networkListener;
    }
    public static int applySortType(RegionDetailListActivity regionDetailListActivity, int offset){

        regionDetailListActivity.offset = offset;
        return regionDetailListActivity.offset;
    }
    public static List applyStockItems(RegionDetailListActivity regionDetailListActivity, List items){

        regionDetailListActivity.stockItems = items;
        return regionDetailListActivity.stockItems;
    }
    public static boolean applyRefreshing(RegionDetailListActivity regionDetailListActivity, boolean bool){

        regionDetailListActivity.hasNextPage = bool;
        return regionDetailListActivity.hasNextPage;
    }
    public static List getStockItems(RegionDetailListActivity regionDetailListActivity){

        return regionDetailListActivity.stockItems;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();

        // Called with null each time the screen leaves the foreground.
        TradeRequestHelper.subscribeQuoteInit(null);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested again every time the screen returns to the foreground, including
        // its first display after initContent.
        requestStockList();
    }
}
