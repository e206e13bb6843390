/*
 * Shows a paged sort ranking of quotes for one market and keeps it refreshed. A setting choice
 * sets the label and sort field, applySort resets paging and list state, and reload sends a
 * one-off sort request and registers a repeating SortRequestTask with the same parameters, both
 * answering to handler. Results come back through the static accessors and checkListView, which
 * builds the PaimingStockAdapter on first data and afterwards only swaps its items. Polling stops
 * in onPause and starts again in onResume.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FundPaimingStockHandler;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.PaimingStockAdapter;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.SortButtonClickListener;
import unnamed.SortRequestTask;
import unnamed.TextListAdapter;
import unnamed.TitleClickListener;
import unnamed.TradeRequestHelper;

public class FundPaimingStockActivity extends AbstractListActivity {

	/**
	 * True until the first checkListView call, which uses it to turn off focus on the menu, home
	 * and search buttons once.
	 */
	private boolean firstLoad = true;
	/**
	 * Rows handed to the adapter by checkListView; resetState swaps in a new empty list before
	 * each fresh sort.
	 */
	public List<QuoteItem> stocks = new ArrayList<QuoteItem>();
	/**
	 * Sort type 1 to 7 from onSettingChanged; mapSortCode turns it into the request code, and the
	 * adapter receives it as its sort type.
	 */
	private short sortField = 1;
	private short marketCode = 0x1204;
	/**
	 * Start position of the requested rows; the paging callbacks set it, and applySort puts it
	 * back to 0.
	 */
	private short pageOffset = 0;
	/**
	 * One row more than pageSize is requested, e.g. a pageSize of 20 gives 21.
	 */
	private short requestSize = (short) (pageSize + 1);
	/**
	 * 1 keeps the mapped sort code and shows an up arrow in the title; 0 negates the code and
	 * shows a down arrow.
	 */
	private byte sortDirection = (byte) 1;
	private String marketName = "深圳基金";
	private String sortLabel = "涨幅";
	public Handler handler = new FundPaimingStockHandler(this);
	/**
	 * Chooses the menu list in buildMenu and the layout in onPrepareDialog: 1 at start, 2 after
	 * mt_PaiXu, 3 after mt_ShiChang.
	 */
	protected int menuType = 1;
	protected List<QuoteItem> cachedStocks;
	protected List<QuoteItem> stockList;
	/**
	 * Id returned by the last one-off request; it stays 0 until reload first runs, which onResume
	 * checks.
	 */
	private int requestId;
	/**
	 * Repeating task registered with NetworkHelper; it is kept so the next reload and onPause can
	 * unregister it.
	 */
	private SortRequestTask sortRequest;
	protected PaimingStockAdapter adapter;
	private QuoteReportSortPacket sortPacket;

	/**
	 * These static methods let code outside the instance reach private state; go by the field each
	 * one touches, e.g. setCurrentPage writes offset.
	 */
	public static int setCurrentPage(FundPaimingStockActivity activity, int currentPage) {
		return activity.offset = currentPage;
	}

	public static int setOffset(FundPaimingStockActivity activity, int offset) {
		return activity.offset = offset;
	}

	public static int setRequestId(FundPaimingStockActivity activity, int requestId) {
		return activity.requestId = requestId;
	}

	public static QuoteReportSortPacket setSortPacket(FundPaimingStockActivity activity, QuoteReportSortPacket packet) {
		return activity.sortPacket = packet;
	}

	public static QuoteReportSortPacket getSortPacket(FundPaimingStockActivity activity) {
		return activity.sortPacket;
	}

	public static short setPageOffset(FundPaimingStockActivity activity, short pageOffset) {
		return activity.pageOffset = pageOffset;
	}

	public static SortRequestTask getSortRequest(FundPaimingStockActivity activity) {
		return activity.sortRequest;
	}

	public static byte setSortDirection(FundPaimingStockActivity activity, byte sortDirection) {
		return activity.sortDirection = sortDirection;
	}

	public static short getSortField(FundPaimingStockActivity activity) {
		return activity.sortField;
	}

	public static boolean setInitialized(FundPaimingStockActivity activity, boolean hasNextPage) {
		return activity.hasNextPage = hasNextPage;
	}

	/**
	 * Returns requestSize, which is pageSize + 1; getPageLimit and getPageStep return pageSize
	 * itself.
	 */
	public static short getPageSize(FundPaimingStockActivity activity) {
		return activity.requestSize;
	}

	public static void sortByDirection(FundPaimingStockActivity activity, byte direction) {
		activity.resortByDirection(direction);
	}

	/**
	 * getCurrentPage, getOffset, getListOffset and getPageNumber all return offset.
	 */
	public static int getCurrentPage(FundPaimingStockActivity activity) {
		return activity.offset;
	}

	public static int getOffset(FundPaimingStockActivity activity) {
		return activity.offset;
	}

	public static int getListOffset(FundPaimingStockActivity activity) {
		return activity.offset;
	}

	public static void updateStocks(FundPaimingStockActivity activity, List list) {
		activity.updateAdapter(list);
	}

	public static short getPageLimit(FundPaimingStockActivity activity) {
		return activity.pageSize;
	}

	public static void reloadFrom(FundPaimingStockActivity activity) {
		activity.reload();
	}

	/**
	 * The old task is unregistered first so its parameters stop being polled; then the title is
	 * rebuilt, the request is sent and a matching task is registered.
	 */
	private void reload() {
		NetworkHelper.unregisterTimerTask(sortRequest);
		setTitleText(buildTitle());
		showLoading();
		// Mapped once so the request and the timer task carry the same code.
		short code = mapSortCode(sortField);
		requestId = TradeRequestHelper.requestGeneralSort(marketCode, pageOffset, requestSize, code, handler);
		sortRequest = new SortRequestTask(marketCode, pageOffset, requestSize, code, handler);
		NetworkHelper.registerTimerTask(sortRequest);
	}

	public static int getRequestId(FundPaimingStockActivity activity) {
		return activity.requestId;
	}

	/**
	 * Clears selection and paging and gives all three lists new empty instances; applySort sets
	 * pageOffset and requestSize before calling this.
	 */
	private void resetState() {
		selectedIndex = 0;
		currentPage = 0;
		offset = 0;
		scrollable = true;
		stocks = new ArrayList<QuoteItem>();
		stockList = new ArrayList<QuoteItem>();
		cachedStocks = new ArrayList<QuoteItem>();
	}

	private String buildTitle() {
		// Only 0 gives a down arrow; e.g. the defaults build 深圳基金-涨幅-↑.
		String direction = sortDirection == 0 ? "↓" : "↑";
		return marketName + "-" + sortLabel + "-" + direction;
	}

	private void disableFocus() {
		for (int i = 0; i < menuButtons.length; i++) {
			menuButtons[i].setFocusable(false);
		}
		((Button) this.findViewById(R.id.home_button)).setFocusable(false);
		((Button) this.findViewById(R.id.search_button)).setFocusable(false);
	}

	// 将排序类型映射为请求使用的排序码，sortDirection 为 0 时取反
	private short mapSortCode(short base) {
		// Types outside 1 to 7 leave 0, which stays 0 after negation.
		short code = 0;
		switch (base) {
		case 1:
			code = 10057;
		break;
		case 2:
			// Type 2 is type 1 negated, so with direction 0 it becomes 10057, the code that type 1
			// sends with direction 1.
			code = -10057;
		break;
		case 3:
			code = 10067;
		break;
		case 4:
			code = 10060;
		break;
		case 5:
			code = 10070;
		break;
		case 6:
			code = 10049;
		break;
		case 7:
			code = 10071;
		break;
		}
		// E.g. type 3 with direction 0 sends -10067, and type 2 with direction 1 sends -10057.
		if (sortDirection == 0) code = (short) (code * -1);
		return code;
	}

	private void resortByDirection(byte direction) {
		applySort(sortField, marketCode, direction);
	}

	private void updateAdapter(List<QuoteItem> list) {
		adapter.setItems(list);
	}

	/**
	 * Each sort change ends here: store the parameters, restart at offset 0 with pageSize + 1
	 * rows, clear list state, then reload.
	 */
	private void applySort(short field, short marketCode, byte direction) {
		sortField = field;
		this.marketCode = marketCode;
		sortDirection = direction;
		pageOffset = 0;
		requestSize = (short) (pageSize + 1);
		resetState();
		reload();
	}

	public static boolean setInitializedFlag(FundPaimingStockActivity activity, boolean hasNextPage) {
		return activity.hasNextPage = hasNextPage;
	}

	public static short getPageStep(FundPaimingStockActivity activity) {
		return activity.pageSize;
	}

	/**
	 * Footer prev and next share clickListener; the adapter must exist before this runs.
	 */
	private void bindButtons() {
		adapter.getFooterView().getPrevButton().setOnClickListener(clickListener);
		adapter.getFooterView().getNextButton().setOnClickListener(clickListener);
	}

	public static byte getSortDirection(FundPaimingStockActivity activity) {
		return activity.sortDirection;
	}

	public static int getPageNumber(FundPaimingStockActivity activity) {
		return activity.offset;
	}

	@Override
	protected boolean isScrollListenerEnabled() {
		return true;
	}

	private void setPrevEnabled(boolean enabled) {
		adapter.getFooterView().getPrevButton().setEnabled(enabled);
	}

	/**
	 * Before the adapter exists, checkListView applies sortField when creating it. The adapter's
	 * sort type changes before the new data arrives.
	 */
	private void setSortField(short field) {
		sortField = field;
		if (adapter != null) adapter.setSortType(sortField);
		applySort(field, marketCode, sortDirection);
	}

	private void setNextEnabled(boolean enabled) {
		adapter.getFooterView().getNextButton().setEnabled(enabled);
	}

	/**
	 * menuType values other than 1, 2 and 3 leave the list null.
	 */
	private List<MenuItemData> buildMenu(int menuType) {
		List<MenuItemData> menuList = null;
		switch (menuType) {
		case 1:
			menuList = MenuUtils.getAdMenus();
		break;
		case 2:
			menuList = MenuUtils.getGridMenus();
		break;
		case 3:
			menuList = MenuUtils.getListViewMenus();
		break;
		}
		return menuList;
	}

	@Override
	protected int getHeaderViewCount() {
		return 0;
	}

	private View.OnClickListener clickListener = new SortButtonClickListener(this);

	/*
	 * 刷新视图，设置界面的View等
	 */
	public void checkListView() {
		int headerCount = getHeaderViewCount();
		if (firstLoad) {
			disableFocus();
			firstLoad = false;
		}
		if (stocks != null) {
			try {
				if (isScrollListenerEnabled()) {
					// First data builds the adapter with the footer hidden and the sort type set
					// before the items; later calls only swap in the new items.
					if (adapter == null) {
						adapter = new PaimingStockAdapter(this, PaimingStockView.class);
						adapter.setShowFooter(false);
						adapter.setSortType(sortField);
						adapter.setItems(stocks);
						setAdapter(adapter);
					} else {
						updateAdapter(stocks);
					}
					// Restores the list position to currentPage, which resetState puts to 0 after
					// a sort change.
					getListView().setSelection(currentPage);
				} else {
					if (adapter == null) {
						adapter = new PaimingStockAdapter(this, PaimingStockView.class);
						bindButtons();
						adapter.setSortType(sortField);
						adapter.setItems(stocks);
						setPrevEnabled(true);
						setNextEnabled(true);
						if (offset == 0) setPrevEnabled(false);
						if (offset >= headerCount - pageSize && offset < headerCount) setNextEnabled(false);
						setAdapter(adapter);
					} else {
						setPrevEnabled(true);
						setNextEnabled(true);
						if (offset == 0) setPrevEnabled(false);
						if (offset >= headerCount - pageSize && offset < headerCount) setNextEnabled(false);
						updateAdapter(stocks);
					}
				}
			} catch (Exception e) {
				// Any exception while building or updating the list is printed and dropped,
				// leaving the current view as it was.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.quote_sort_activity);
		getListView().setOnCreateContextMenuListener(this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		setContextMenu(null);
		// getInt gives 0 when r_string_id is absent; without extras no sort is applied and
		// requestId stays 0 for onResume.
		Bundle bundle = getIntent().getExtras();
		int menu_id = 0;
		if (bundle != null) {
			menu_id = bundle.getInt("r_string_id");
			onSettingChanged(menu_id);
		}
		if (isScrollListenerEnabled()) {
			listView.setOnKeyListener(createKeyListener());
			listView.setOnTouchListener(createTouchListener());
			listView.setOnScrollListener(getScrollListener());
		}
	}

	@Override
	protected void onListItemClick(ListView lv, View v, int position, long id) {
		// Looks the row up by id, cast to int, not by position.
		QuoteNavigator.openFenshi(this, (QuoteItem) adapter.getItem((int) id));
	}

	@Override
	protected void onPageScroll(short pos, int index) {
		// Paging keeps the sort and only moves the start position; onPageRequest does the same.
		pageOffset = pos;
		reload();
	}

	@Override
	public void onSettingChanged(int id) {
		// Sort choices set sortLabel before setSortField because reload builds the title from it;
		// other ids fall through without effect.
		switch (id) {
		case R.string.mt_WeiBi:
			sortLabel = "委比";
			setSortField((short) 7);
		break;
		case R.string.mt_PaiXu:
			menuType = 2;
			showDialog(MENU_DIALOG);
		break;
		case R.string.mt_ShiChang:
			menuType = 3;
			showDialog(MENU_DIALOG);
		break;
		case R.string.mt_DieFu:
			sortLabel = "跌幅";
			setSortField((short) 2);
		break;
		case R.string.mt_ZhangFu:
			sortLabel = "涨幅";
			setSortField((short) 1);
		break;
		case R.string.mt_JinE:
			sortLabel = "金额";
			setSortField((short) 3);
		break;
		case R.string.mt_LiangBi:
			sortLabel = "量比";
			setSortField((short) 4);
		break;
		case R.string.mt_ZhenFu:
			sortLabel = "振幅";
			setSortField((short) 5);
		break;
		case R.string.mt_XianJia:
			sortLabel = "现价";
			setSortField((short) 6);
		break;
		}
	}

	@Override
	protected void onPageRequest(short pos, int index) {
		pageOffset = pos;
		reload();
	}

	@Override
	public CharSequence getTitleName() {
		titleText.setOnClickListener(new TitleClickListener(this));
		return buildTitle();
	}

	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return buildMenu(menuType);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getFooterMenus();
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	protected void onPause() {
		if (sortRequest != null) {
			NetworkHelper.unregisterTimerTask(sortRequest);
		}
		super.onPause();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// menuType 1 uses text size 12, padding 3 and side padding 10, other types 18, 5 and 3;
		// type 3 gets 3 columns, the rest 4.
		int size = 18;
		switch (id) {
		case MENU_DIALOG:
			int padding = 0;
			int paddingLeftRight = 0;
			if (menuType != 1) {
				padding = 5;
				paddingLeftRight = 3;
				size = 18;
			} else {
				padding = 3;
				paddingLeftRight = 10;
				size = 12;
			}
			moreMenuGrid.setAdapter(new TextListAdapter(getApplicationContext(), getMenuItems(), size, paddingLeftRight, padding));
			if (menuType != 3)
				moreMenuGrid.setNumColumns(4);
			else
				moreMenuGrid.setNumColumns(3);
		break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// requestId starts at 0 and every reload sets it, so a later resume reloads here only if
		// requestId has been reset to 0; otherwise the polling that onPause stopped starts again.
		if (requestId == 0) {
			reload();
		} else if (sortRequest != null) {
			NetworkHelper.registerTimerTask(sortRequest);
		}
	}

}
