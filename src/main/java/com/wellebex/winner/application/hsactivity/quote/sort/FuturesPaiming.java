/*
 * Shows a paged sort ranking for a futures market chosen by intent extras or by menu, and keeps it
 * refreshed by polling. checkListView unregisters the old SortRequestTask, rebuilds the title,
 * sends a one-off request while hasNextPage is true, and registers a new task with the same
 * parameters. Menu choices go through sortByTypeAndDirection or sortByType into applySort, which
 * resets paging and list state first. refreshList builds or updates the adapter and moves the
 * selection only when its argument matches the last request id.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.wellebex.armo.quote.util.MarketTypeUtils;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractStockListActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FuturesPaimingHandler;
import unnamed.FuturesTitleClickListener;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.PaimingStockAdapter;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.SortRequestTask;
import unnamed.TextListAdapter;
import unnamed.TradeRequestHelper;

public class FuturesPaiming extends AbstractStockListActivity {

	/**
	 * True until the first refreshList, which turns off focus on the menu, home and search buttons
	 * once.
	 */
	private boolean initialized = true;
	public List<QuoteItem> stocks = new ArrayList<QuoteItem>();
	/**
	 * Sort type 1, 2 or 100; it is 100 at start and after intent extras, and mapSortCode and
	 * buildTitle read it.
	 */
	private short sortField = 100;
	/**
	 * Market value sent first in each request, not a sort code: initContent sets it from
	 * page_market, and sortByType replaces it.
	 */
	private short sortCode = 0x4501;
	private short pageOffset = 0;
	private short requestSize = (short) (pageSize + 1);
	private byte sortDirection = (byte) 1;
	private String marketName = "股指期货";
	/**
	 * Page number shown in messages, starting at 1; resetState puts it back to 1.
	 */
	private int pageIndex = 1;

	/**
	 * Stays -1 until the first one-off request; refreshList moves the selection only when its
	 * argument equals this.
	 */
	private int requestId = -1;
	private SortRequestTask sortRequest = null;

	public Handler handler = new FuturesPaimingHandler(this);
	protected int menuType = 1;
	private View.OnClickListener clickListener;
	protected PaimingStockAdapter adapter;
	/**
	 * Bourse value from MakeBourseMarket, used for the context menu and the market menu; it stays
	 * 0 without extras.
	 */
	private short marketCode;
	private int headerCount;

	/**
	 * setReady, setLoaded and setLoadedFlag all write hasNextPage, which decides whether
	 * checkListView sends the one-off request.
	 */
	public static boolean setReady(FuturesPaiming activity, boolean hasNextPage) {
		return activity.hasNextPage = hasNextPage;
	}

	public static short getPageSize(FuturesPaiming activity) {
		return activity.requestSize;
	}

	public static short getSortField(FuturesPaiming activity) {
		return activity.sortField;
	}

	public static byte getSortDirection(FuturesPaiming activity) {
		return activity.sortDirection;
	}

	/**
	 * For menuType 3, market 0 gives the batch menus and any other market its own list; other
	 * menuType values give null.
	 */
	private List<MenuItemData> buildMenu(int menuType) {
		List<MenuItemData> menuList = null;
		switch (menuType) {
		case 1:
			menuList = MenuUtils.getStackMenus();
		break;
		case 2:
			menuList = MenuUtils.getQueueMenus();
		break;
		case 3:
			if (this.marketCode == 0) {
				menuList = MenuUtils.getBatchMenus();
			} else {
				menuList = MenuUtils.getMenusByShortCode(this.marketCode);
			}

		break;
		}
		return menuList;
	}

	/**
	 * The one-off request depends on hasNextPage, but a new timer task is registered either way,
	 * after the old one stops.
	 */
	private void checkListView() {
		NetworkHelper.unregisterTimerTask(sortRequest);

		setTitleText(buildTitle());
		showLoading();

		if (hasNextPage) {
			// requestId changes only here, so it keeps the last sent request when this step is
			// skipped.
			requestId = TradeRequestHelper.requestGeneralSort(sortCode, pageOffset, requestSize, mapSortCode(sortField, sortCode), handler);
		}
		sortRequest = new SortRequestTask(sortCode, pageOffset, requestSize, mapSortCode(sortField, sortCode), handler);
		NetworkHelper.registerTimerTask(sortRequest);
	}

	/**
	 * Also sets hasNextPage back to true and pageIndex to 1, so each sort change sends a fresh
	 * request from page 1.
	 */
	private void resetState() {
		selectedIndex = 0;
		currentPage = 0;
		offset = 0;
		hasNextPage = true;
		pageIndex = 1;
		scrollable = true;
		stocks = new ArrayList<QuoteItem>();
	}

	private String buildTitle() {
		String type = "";
		switch (sortField) {
		case 1:
			type = "涨幅";
		break;
		case 2:
			type = "跌幅";
		break;
		case 3:
			type = "金额";
		break;
		case 4:
			type = "量比";
		break;
		case 5:
			type = "振幅";
		break;
		case 6:
			type = "现价";
		break;
		case 7:
			type = "委比";
		break;
		case 100:
			type = "成交量";
		break;
		}

		String ascending = type + "↑";

		String direction = "";
		// Field 2 flips the arrow: direction 1 gives 跌幅↓. For other fields, 0 gives ↓ and 1 gives
		// ↑, e.g. 成交量↑ at start.
		if (sortField == 2) {
			if (sortDirection == 1) {
				direction = type + "↓";
			} else {
				direction = type + "↑";
			}
		} else {
			if (sortDirection == 0) {
				direction = type + "↓";
			} else {
				direction = ascending;
			}
		}
		return marketName + "-" + direction;
	}

	private void disableFocus() {
		for (int i = 0; i < menuButtons.length; i++) {
			menuButtons[i].setFocusable(false);
		}
		((Button) this.findViewById(R.id.home_button)).setFocusable(false);
		((Button) this.findViewById(R.id.search_button)).setFocusable(false);
	}

	public static byte setSortDirection(FuturesPaiming activity, byte sortDirection) {
		return activity.sortDirection = sortDirection;
	}

	// 将排序类型映射为请求使用的排序码，sortDirection 为 0 时取反
	private short mapSortCode(short base, short code) {
		// Only 1, 2 and 100 map to a code; any other type gives 0.
		short descSortCode = 0;
		switch (base) {
		case 1:
			descSortCode = 10057;
		break;
		case 2:
			descSortCode = -10057;
		break;
		case 100:
			descSortCode = 10171;
		break;
		}
		// E.g. field 2 with direction 1 sends -10057 and with 0 sends 10057; field 100 with 0
		// sends -10171.
		if (sortDirection == 0) descSortCode = (short) (descSortCode * -1);
		return descSortCode;
	}

	private void sortByDirection(byte direction) {
		applySort(sortField, sortCode, direction);
	}

	private void updateAdapter(List<QuoteItem> list) {
		if (adapter != null) {
			adapter.setItems(list);
		}
	}

	/**
	 * The argument replaces the market value sortCode; field and direction stay as they are.
	 */
	private void sortByType(short type) {
		applySort(sortField, type, sortDirection);
	}

	/**
	 * Does nothing until the adapter exists; the adapter's sort type is set before the new data
	 * comes.
	 */
	private void sortByTypeAndDirection(short type, byte direction) {
		if (adapter != null) {
			sortField = type;
			adapter.setSortType(sortField);
			applySort(type, sortCode, direction);
		}
	}

	/**
	 * Each sort or market change ends here: store parameters, restart at offset 0 with pageSize +
	 * 1 rows, clear state, then request.
	 */
	private void applySort(short field, short sortCode, byte direction) {
		sortField = field;
		this.sortCode = sortCode;
		sortDirection = direction;
		pageOffset = 0;
		requestSize = (short) (pageSize + 1);
		resetState();
		checkListView();
	}

	public static int getRequestId(FuturesPaiming activity) {
		return activity.requestId;
	}

	public static boolean setLoaded(FuturesPaiming activity, boolean hasNextPage) {
		return activity.hasNextPage = hasNextPage;
	}

	public static boolean setLoadedFlag(FuturesPaiming activity, boolean hasNextPage) {
		return activity.hasNextPage = hasNextPage;
	}

	public static SortRequestTask getSortRequest(FuturesPaiming activity) {
		return activity.sortRequest;
	}

	private void setPrevEnabled(boolean enabled) {
		if (adapter != null) {
			adapter.getFooterView().getPrevButton().setEnabled(enabled);
		}
	}

	public static void sortByDirectionOf(FuturesPaiming activity, byte direction) {
		activity.sortByDirection(direction);
	}

	private void setNextEnabled(boolean enabled) {
		if (adapter != null) {
			adapter.getFooterView().getNextButton().setEnabled(enabled);
		}
	}

	@Override
	protected int getHeaderViewCount() {
		return headerCount;
	}

	@Override
	protected boolean isScrollListenerEnabled() {
		return true;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.quote_sort_activity);
		getListView().setOnCreateContextMenuListener(this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// getShort gives 0 when page_market is absent; the raw value goes to sortCode for
			// requests and the bourse result to marketCode.
			marketCode = bundle.getShort("page_market");
			marketName = bundle.getString("page_title");
			sortField = 100;
			sortCode = marketCode;
			marketCode = MarketTypeUtils.MakeBourseMarket(marketCode);
		}
		setContextMenu(null);
		// Sends the first request here if hasNextPage is already true; the timer task is
		// registered in any case.
		checkListView();

		if (isScrollListenerEnabled()) {
			getListView().setOnTouchListener(createTouchListener());
		}
	}

	@Override
	protected void onListItemClick(ListView lv, View v, int position, long id) {
		if (adapter != null) {
			QuoteNavigator.openColligate(this, (QuoteItem) adapter.getItem((int) id));
		}
	}

	@Override
	protected void onPageScroll(short pos, int index) {
		// pageIndex rises before the message, so from page 1 it shows 第2页; hasNextPage is left as
		// it is.
		pageOffset = pos;
		checkListView();
		this.showMessage("第" + (++pageIndex) + "页");
	}

	public void onMenuItemClick(MenuItemData item) {
		// Set first so that whichever choice follows sends its one-off request.
		hasNextPage = true;
		switch (item.titleResId) {
		case R.string.mt_PaiXu:
			menuType = 2;
			showDialog(MENU_DIALOG);
		break;
		case R.string.mt_ShiChang:
			menuType = 3;
			showDialog(MENU_DIALOG);
		break;
		case R.string.mt_DieFu:
			// All three sort choices use direction 1, giving ↓ in the title for mt_DieFu and ↑ for
			// the others.
			sortByTypeAndDirection((short) 2, (byte) 1);
		break;
		case R.string.mt_ZhangFu:
			sortByTypeAndDirection((short) 1, (byte) 1);
		break;
		case R.string.mt_ChengJiaoLiang:
			sortByTypeAndDirection((short) 100, (byte) 1);
		break;
		case R.string.mt_FShiChangs:
			// The tag must hold an Integer; it is cut to a short and used only if
			// QuoteSimpleInitPacket knows that type.
			short tag = (short) ((Integer) item.getTag()).intValue();
			if (QuoteSimpleInitPacket.getInstance() != null) {
				SimpleSecuType st = QuoteSimpleInitPacket.getInstance().getSecuType(tag);
				if (st != null) {
					marketName = st.typeName.trim();
					sortByType(tag);
				}
			}
		break;
		}
	}

	@Override
	protected void onPageRequest(short pos, int index) {
		pageOffset = pos;
		// hasNextPage is set so the request is sent, and pageIndex drops before the message, e.g.
		// from 2 it shows 第1页.
		hasNextPage = true;
		checkListView();
		this.showMessage("第" + (--pageIndex) + "页");
	}

	@Override
	public CharSequence getTitleName() {
		if (clickListener == null) {
			clickListener = new FuturesTitleClickListener(this);
			titleText.setOnClickListener(clickListener);
		}
		return buildTitle();
	}

	public void refreshList(int requestId) {
		int headerCount = getHeaderViewCount();
		if (initialized) {
			disableFocus();
			initialized = false;
		}
		if (stocks != null) {
			if (isScrollListenerEnabled()) {
				if (adapter == null) {
					adapter = new PaimingStockAdapter(this, PaimingStockView.class);
					adapter.setShowFooter(false);
					adapter.setSortType(sortField);
					adapter.setItems(stocks);
					setAdapter(adapter);
					// For a new adapter with a matching id, the selection goes to pageOffset and
					// then at once to currentPage below, so currentPage wins.
					if (requestId == this.requestId) {
						getListView().setSelection(pageOffset);
					}

				} else {
					updateAdapter(stocks);
				}
				if (requestId == this.requestId) {
					getListView().setSelection(currentPage);
				}
			} else {
				if (adapter == null) {
					adapter = new PaimingStockAdapter(this, PaimingStockView.class);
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
		}

	}

	public void setMenuType(int menuType) {
		this.menuType = menuType;
	}

	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return buildMenu(this.menuType);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The context menu depends on the bourse value, not on the sort or the raw market value.
		return MenuUtils.getMenusByCode(marketCode);
	}

	@Override
	protected void onPause() {
		if (sortRequest != null) {
			NetworkHelper.unregisterTimerTask(sortRequest);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resumes polling with the last request parameters.
		if (sortRequest != null) {
			NetworkHelper.registerTimerTask(sortRequest);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		// menuType 1 uses text size 12, padding 3 and side padding 10, others 18, 5 and 3; type 3
		// gets 3 columns, the rest 4.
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
}
