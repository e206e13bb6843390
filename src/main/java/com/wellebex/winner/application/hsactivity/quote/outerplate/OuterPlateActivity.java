/*
 * Shows the global stock index list one page at a time. loadPage shows the loading indicator and
 * sends queryGlobalStockIndex with updateHandler. checkListView, reached through refreshList,
 * binds whatever packet globalIndexQuery holds to the adapter. onPageScroll and onPageRequest move
 * pageNumber up or down before loading, and onResume reloads the current page. Tapping a row
 * passes that row's packet and position to ShowDataSetDetailActivity.
 */
package com.wellebex.winner.application.hsactivity.quote.outerplate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.DataSetTableAdapter;
import unnamed.MenuItemData;
import unnamed.OuterPlateHandler;
import unnamed.QuoteNavigator;
import unnamed.TradeRequestHelper;

public class OuterPlateActivity extends AbstractListActivity {

	/**
	 * Static so ShowDataSetDetailActivity can reach the same packet. checkListView reads it with no
	 * null check, so it must be set before that runs; the detail screen closes without it.
	 */
	public static InfoGlobalStockIndexQuery globalIndexQuery = null;

	private DataSetTableAdapter<CustomerQuoteView> quoteAdapter;

	/**
	 * Row offset of the next request, computed from the page number in paged mode or set from
	 * startPos by the scroll callbacks.
	 */
	private short startIndex = 0;// 起始位置

	/**
	 * Current page number, starting at 1 and moved by onPageScroll and onPageRequest.
	 */
	private int pageNumber = 1; // 页数

	/**
	 * Limits the button focus change in checkListView to its first call in scroll mode.
	 */
	private boolean first = true;

	/**
	 * True until the first checkListView call creates the adapter; later calls reuse that adapter.
	 */
	private boolean newAdapter = true;

	private Handler updateHandler = new OuterPlateHandler(this);

	private void checkListView() {
		if (newAdapter) {
			quoteAdapter = new DataSetTableAdapter<CustomerQuoteView>(this, CustomerQuoteView.class);
			quoteAdapter.setShowNavigation(false);
			quoteAdapter.setPendingPosition(pageSize);
			newAdapter = false;
		} else {
			quoteAdapter.setShowNavigation(false);
		}
		quoteAdapter.setPacket(globalIndexQuery);
		getListView().setSelection(currentPage);
		this.setAdapter(quoteAdapter);
		// A short page, for example 12 rows when pageSize is 20, clears the inherited hasNextPage.
		// This method never sets it back; only onPageRequest does.
		if (globalIndexQuery.getRowCount() < pageSize) {
			hasNextPage = false;
		}

		if (this.isScrollListenerEnabled()) {
			getListView().setSelection(currentPage);
			if (first) {
				try {
					for (int i = 0; i < menuButtons.length; i++) {
						menuButtons[i].setFocusable(false);
					}
					((Button) findViewById(R.id.home_button)).setFocusable(false);
					((Button) findViewById(R.id.search_button)).setFocusable(false);

				} catch (Exception e) {
					e.printStackTrace();
				}
				first = false;
			}
		}
	}

	public static void refreshList(OuterPlateActivity activity) {
		activity.checkListView();
	}

	/**
	 * In paged mode, page 2 with a page size of 20 gives startIndex 20; in scroll mode startIndex
	 * keeps the value the scroll callbacks set.
	 */
	private void loadPage(int page) {
		showLoading();
		if (!this.isScrollListenerEnabled()) {
			startIndex = (short) ((page - 1) * pageSize);
		}

		TradeRequestHelper.queryGlobalStockIndex(updateHandler, startIndex, pageSize);
	}

	@Override
	public void initContent(Bundle bundle) {
		setContentView(R.layout.quote_stocklist_activity);
		// The empty view is shown in place of the list while the adapter has no rows.
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setFocusable(true);
		getListView().requestFocus();
		getListView().setItemsCanFocus(true);
		this.setContextMenu(null);

		if (isScrollListenerEnabled()) {
			getListView().setOnTouchListener(createTouchListener());
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// The position travels as dataset_index, and the detail screen uses it both to fetch the
		// cached packet and to position globalIndexQuery. key_funcresid selects the detail config,
		// and the title extra sets the heading.
		DataSetTableView dstView = (DataSetTableView) v;
		Intent intent = new Intent();
		intent.putExtra("dataset_index", position);
		intent.putExtra("tid", R.string.ft_cdxq);
		intent.putExtra("key_funcresid", R.raw.outerplate);
		intent.putExtra("activity_title_key", "外盘详情");
		intent.setClass(this, ShowDataSetDetailActivity.class);

		QuoteNavigator.startWithPacket(this, dstView.getIndexedPacket(), intent);
	}

	@Override
	protected void onPageScroll(short startPos, int grapSize) {
		this.startIndex = startPos;
		// The request and the message both use the incremented number, e.g. from page 1 it loads
		// page 2 and shows "第2页".
		loadPage(++pageNumber);

		showMessage("第" + pageNumber + "页");

	}

	@Override
	protected void onPageRequest(short startPos, int grapSize) {
		startIndex = startPos;
		// Going back a page re-enables hasNextPage, which a short page may have cleared; from page
		// 3 this loads and announces page 2.
		hasNextPage = true;
		loadPage(--pageNumber);

		showMessage("第" + pageNumber + "页");

	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.home_btn_11_text);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getNativeMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getBetaMenus();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reloads pageNumber each time the screen becomes visible, including the first start.
		loadPage(pageNumber);
	}
}
