/*
 * Shows a paged ranking of stock quotes for one market, sorted by a chosen field and direction,
 * and keeps it refreshed on a timer. A change of market, field or direction goes through
 * switchMarket, which resets the paging state and calls checkListView. checkListView cancels the
 * previous periodic SortRequestTask, rewrites the title and sends a one-shot sort request when
 * hasNextPage is set. It then registers a new periodic task that posts to handler25. Static
 * accessors let code outside the class read and write private state. updateList builds or
 * refreshes the PaimingStockAdapter and footer buttons. Menu lists come from the stored
 * "menu_PaimingStock" string and are cached in static fields.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractStockListActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkHelper;
import unnamed.KeyValueStore;
import unnamed.MenuItemData;
import unnamed.PaimingSortClickListener;
import unnamed.PaimingStockAdapter;
import unnamed.PaimingStockHandler;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.SortRequestTask;
import unnamed.TextListAdapter;
import unnamed.TextParser;
import unnamed.TradeRequestHelper;

/**
 * 沪深排名行情
 */
public class PaimingStockActivity extends AbstractStockListActivity {
	/**
	 * Current rows; resetState replaces it with a new empty list, and updateList stops early if it
	 * is null.
	 */
	public List<QuoteItem> stockList = new ArrayList<QuoteItem>();
	/**
	 * One of the 排名类型 values; mapSortTypeToCode turns it into the request code and the adapter
	 * receives it through setSortType.
	 */
	private short sortType = (short) 排名类型.涨幅;
	private short marketCode = 市场类型.上证A;
	/**
	 * First row index of the requested page; switchMarket sets 0 and onPageScroll and
	 * onPageRequest set the new offset.
	 */
	private short startPosition = 0;
	/**
	 * Row count sent with each request, copied from the inherited pageSize by loadListSize and
	 * switchMarket.
	 */
	private short pageSize9 = pageSize;
	/** 排序方向 */
	private byte sortOrder = 1;
	private String marketName = "上证A股";
	private String sortFieldName = "涨幅";

	/**
	 * Total rows, written through setTotalCount; updateList disables the next button once
	 * startPosition + pageSize9 reaches it.
	 */
	private int totalCount = 0;
	private QuoteReportSortPacket sortPacket;
	/**
	 * Id returned by the last one-shot request; updateList compares each response id with it.
	 */
	private int pendingRequestId;
	protected PaimingStockAdapter listAdapter;

	private View.OnClickListener titleClickListener;

	/** 定时交易请求 */
	private SortRequestTask currentSubscription = null;

	/**
	 * Makes updateList run disableButtonFocus once, on its first call with scrolling enabled.
	 */
	private boolean firstLoad = true;

	@Override
	protected boolean isScrollListenerEnabled() {
		return scrollEnabled;
	}

	private interface 市场类型 {
		/** 上证A股 */
		public static final short 上证A = 4353;
	}

	public Handler handler25 = new PaimingStockHandler(this);

	private interface 排名类型 {
		/** 涨幅 */
		public static final short 涨幅 = 1;
		public static final short 跌幅 = 2;
		/** 金额 */
		public static final short 金额 = 3;
		/** 量比 */
		public static final short 量比 = 4;
		/** 振幅 */
		public static final short 振幅 = 5;
		/** 现价 */
		public static final short 现价 = 6;

		public static final short 委比 = 7;
	}

	private boolean scrollEnabled = true;

	/**
	 * The static methods below give code outside the class access to private fields, to
	 * requeryWithOrder and to updateAdapter.
	 */
	public static short getMarketType(PaimingStockActivity a) {
		return a.marketCode;
	}

	public static short getSortField(PaimingStockActivity a) {
		return a.sortType;
	}

	public static short getRequestCount(PaimingStockActivity a) {
		return a.pageSize9;
	}

	public static int getRequestEventId(PaimingStockActivity a) {
		return a.pendingRequestId;
	}

	public static SortRequestTask getSortTask(PaimingStockActivity a) {
		return a.currentSubscription;
	}

	public static QuoteReportSortPacket getReportSortPacket(PaimingStockActivity a) {
		return a.sortPacket;
	}

	public static void setReportSortPacket(PaimingStockActivity a, QuoteReportSortPacket packet) {
		a.sortPacket = packet;
	}

	public static void setTotalCount(PaimingStockActivity a, int total) {
		a.totalCount = total;
	}

	public static void setHasMore(PaimingStockActivity a, boolean hasMore) {
		a.hasNextPage = hasMore;
	}

	/** A changed order must send its one-shot request at once, as a menu sort does. */
	public static void setSortOrderChanged(PaimingStockActivity a, boolean changed) {
		// Writes the same hasNextPage flag as setHasMore, so the next checkListView sends the
		// one-shot request only when this is true.
		a.hasNextPage = changed;
	}

	public static byte getSortOrder(PaimingStockActivity a) {
		return a.sortOrder;
	}

	public static void setSortOrder(PaimingStockActivity a, byte order) {
		a.sortOrder = order;
	}

	public static void applySortOrder(PaimingStockActivity a, byte order) {
		a.requeryWithOrder(order);
	}

	public static void refreshStockList(PaimingStockActivity a, List<QuoteItem> list) {
		a.updateAdapter(list);
	}

	private void checkListView() {
		// Stops the previous periodic task before currentSubscription is replaced, so the old one
		// is not left running.
		NetworkHelper.unregisterTimerTask(currentSubscription);

		// 加上排序类型的标题
		setTitleText(buildTitle());

		showLoading();
		short code = mapSortTypeToCode(sortType);
		// resetState, onPageRequest and onMenuItemClick set this flag; a plain onPageScroll sends
		// the one-shot request only if the flag is still set.
		if (hasNextPage) {
			pendingRequestId = TradeRequestHelper.requestGeneralSort(
							PaimingStockActivity.this.marketCode,
							PaimingStockActivity.this.startPosition,
							PaimingStockActivity.this.pageSize9,
							code,
							handler25);
		}
		// The periodic task gets the same market, start, count and code, so timed refreshes keep
		// showing the current page and sort.
		currentSubscription = new SortRequestTask(
						PaimingStockActivity.this.marketCode,
						PaimingStockActivity.this.startPosition,
						PaimingStockActivity.this.pageSize9,
						code,
						handler25);
		// Registered even when no one-shot request was sent; onPause removes it.
		NetworkHelper.registerTimerTask(currentSubscription);

	}

	private void resetState() {
		// Selection, paging and list go back to the start so a new market or sort shows from the
		// top; hasNextPage becomes true so checkListView sends an immediate request.
		this.selectedIndex = 0;
		this.currentPage = this.offset = 0;
		this.hasNextPage = true;
		this.scrollable = true;
		this.stockList = new ArrayList<QuoteItem>();
	}

	/**
	 * 构建标题
	 * 
	 * @return
	 */
	private String buildTitle() {
		String name;
		// For example market 上证A股, field 涨幅 and sortOrder 1 give "上证A股-涨幅-↑"; sortOrder 0 gives
		// the ↓ arrow.
		if (sortOrder == 0) {
			name = "↓";
		} else {
			name = "↑";
		}
		//如果需要修改 marketName sortType 需要先改 需要显示的变量值 然后修改标题
		return marketName
						+ "-"
						+ sortFieldName
						+ "-"
						+
						name;
	}

	private void disableButtonFocus() {
		for (int i = 0; i < menuButtons.length; i++) {
			menuButtons[i].setFocusable(false);
		}
		((Button) this.findViewById(R.id.home_button)).setFocusable(false);
		((Button) this.findViewById(R.id.search_button)).setFocusable(false);
	}

	private void loadListSize() {
		// The config int is cast to short, so values above 32767 wrap; this must run before
		// setMarket in initContent because switchMarket copies pageSize into pageSize9.
		pageSize = (short) this.getWinnerApp().getConfig().getInt("list_size");
		this.pageSize9 = pageSize;
	}

	@Override
	public void initContent(Bundle bundle) {
		setContentView(R.layout.quote_sort_activity);
		getListView().setOnCreateContextMenuListener(PaimingStockActivity.this);
		getListView().setEmptyView(findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		setContextMenu(null);
		loadListSize();

		// With extras, setMarket starts the first query; Bundle.getShort yields 0 and getString
		// null for a missing key, and without extras onResume starts the first request.
		Bundle b = getIntent().getExtras();
		if (null != b) {
			setMarket(b.getShort("marketType"), b.getString("marketName"));
		}
		if (isScrollListenerEnabled()) {
			getListView().setOnTouchListener(createTouchListener());
		}
	}

	private void requeryWithOrder(byte requeryCode) {
		// Keeps the current field and market but swaps the direction; paging restarts at row 0.
		switchMarket(sortType, marketCode, requeryCode);
	}

	private void updateAdapter(List<QuoteItem> stockList2) {
		listAdapter.setItems(stockList2);
	}

	/**
	 * @param marketCode
	 * @param marketName
	 */
	private void setMarket(short marketCode, String marketName) {
		this.marketName = marketName;
		this.marketCode = marketCode;
		// A market change requeries with the current field and direction.
		switchMarket(sortType, marketCode, sortOrder);
	}

	/**
	 * @param sortType
	 * @param marketCode
	 * @param sortOrder
	 */
	private void switchMarket(short sortType, short marketCode, byte sortOrder) {
		// 初始化参数
		this.sortType = sortType;
		this.marketCode = marketCode;
		this.sortOrder = sortOrder;
		this.startPosition = 0;
		this.pageSize9 = pageSize;
		// 重置状态
		resetState();

		// Runs after resetState so the request and the new timer task use start 0 and the cleared
		// flags.
		checkListView();

	}

	@Override
	protected int getHeaderViewCount() {
		return totalCount;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The row id, cast to int, is the adapter index here, not position.
		QuoteItem stockItem = (QuoteItem) listAdapter.getItem((int) id);
		QuoteNavigator.openColligate(PaimingStockActivity.this, stockItem);
	}

	@Override
	protected void onPageScroll(short newPageOffset, int visibleCount) {
		// hasNextPage is left as it is, unlike onPageRequest.
		startPosition = newPageOffset;
		checkListView();
	}

	@Override
	protected void onPageRequest(short newPageOffset, int visibleCount) {
		startPosition = newPageOffset;
		this.hasNextPage = true;
		//		悬浮上一页下一页 点击后，定时任务继续执行
		checkListView();
	}

	@Override
	public CharSequence getTitleName() {
		// The click listener is attached to titleText only on the first call.
		if (titleClickListener == null) {
			titleClickListener = new PaimingSortClickListener(PaimingStockActivity.this);
			titleText.setOnClickListener(titleClickListener);
		}
		return buildTitle();
	}

	/**
	 * 排序类型转为请求代码，降序时取负
	 */
	private short mapSortTypeToCode(short sortType23) {
		short funcNo = 0;
		switch (sortType23) {
		case 排名类型.涨幅:
			// For example 涨幅 with sortOrder 1 returns 0x2749 as is, and with sortOrder 0 returns
			// -0x2749.
			funcNo = 0x2749;
			break;
		// 涨幅 + 1 equals 跌幅 (2), so 跌幅 shares 涨幅's code; the two differ only by the sign from
		// sortOrder, which the menu sets to 0 for 跌幅 and 1 for 涨幅.
		case 排名类型.涨幅 + 1:
			funcNo = 0x2749;
			break;
		case 排名类型.现价:
			funcNo = 0x2741;
			break;
		case 排名类型.金额:
			funcNo = 0x2753;
			break;
		case 排名类型.量比:
			funcNo = 0x274c;
			break;
		case 排名类型.振幅:
			funcNo = 0x2756;
			break;
		case 排名类型.委比:
			funcNo = 0x2757;
			break;
		// An unknown sort type leaves 0, which stays 0 after negation.
		default:
			break;
		}

		// Reads the sortOrder field, not a parameter, so set the field before calling this.
		if (sortOrder == 0)
			funcNo = (short) (funcNo * -1);
		return funcNo;
	}

	public void onMenuItemClick(MenuItemData item) {
		// Set before the switch so whichever branch requeries also sends the one-shot request.
		hasNextPage = true;
		switch (item.groupId) {
		case R.string.mt_DieFu:
			sortFieldName = "跌幅";
			sortOrder = 0;
			this.setSortType(排名类型.跌幅);
			break;
		case R.string.mt_ZhangFu:
			sortFieldName = "涨幅";
			sortOrder = 1;
			this.setSortType(排名类型.涨幅);
			break;
		// This and the branches below keep the current sortOrder; only 跌幅 and 涨幅 force a
		// direction.
		case R.string.mt_XianJia:
			sortFieldName = "现价";
			this.setSortType(排名类型.现价);
			break;
		case R.string.mt_JinE:
			sortFieldName = "金额";
			this.setSortType(排名类型.金额);
			break;
		case R.string.mt_LiangBi:
			sortFieldName = "量比";
			this.setSortType(排名类型.量比);
			break;
		case R.string.mt_ZhenFu:
			sortFieldName = "振幅";
			this.setSortType(排名类型.振幅);
			break;
		case R.string.mt_WeiBi:
			sortFieldName = "委比";
			this.setSortType(排名类型.委比);
			break;
		case R.string.mt_ShiChang:
			// menuType decides which list getMenuItems returns and which layout onPrepareDialog
			// gives dialog 1.
			menuType = 3;
			showDialog(1);
			break;
		case R.string.mt_PaiXu:
			menuType = 2;
			showDialog(1);
			break;
		case R.string.mt_stockSubMarket:
			// 设置市场子类
			short marketType = (short) ((Integer) item.getTag()).intValue();
			// Without the init packet the choice is ignored.
			if (QuoteSimpleInitPacket.getInstance() == null)
				return;
			SimpleSecuType st = QuoteSimpleInitPacket.getInstance().getSecuType(marketType);
			if (st == null) {
				// An unknown market type is accepted only when the item title is 沪深A股; otherwise
				// nothing changes.
				if (item.getTitle(this).equals("沪深A股"))
					setMarket(marketType, "沪深A股");
			} else {
				this.setMarket(marketType, st.typeName.trim());
			}
			break;
		}
	}

	private void setSortType(short sortType2) {

		sortType = sortType2;
		// Before the first adapter exists only the field changes; the next checkListView sends it.
		if (listAdapter != null) {
			listAdapter.setSortType(this.sortType);
			switchMarket(sortType2, marketCode, sortOrder);
		}
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		switch (menuType) {
		case 1:
			// Static, so once it is loaded, every instance of this class reuses it.
			if (sortMenuItems != null) {
				return sortMenuItems;
			}
			if (menuName == null)
				menuName = KeyValueStore.getInstance(
								getApplicationContext()).getValue(
								"menu_PaimingStock");
			if (menuName != null) {
				// The part after the pipe feeds this menu; getContextMenuItems uses the part
				// before it.
				String[] menuArray = TextParser.splitAfterPipe(menuName);
				try {
					sortMenuItems = MenuUtils.loadCachedMenus(menuArray);
					return sortMenuItems;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Used when no stored string exists or loading it threw.
			return MenuUtils.getPromoMenus();
		case 2:
			return MenuUtils.getGridMenus();
		case 3:
			return MenuUtils.getTreeMenus();
		}
		// Any menuType other than 1 to 3 yields null.
		return null;
	}

	public void setMenuType(int menuType) {
		this.menuType = menuType;
	}

	protected int menuType = 1;

	/**
	 * Shared by every instance of the class and by both menu getters; whichever loads it first
	 * stores it.
	 */
	private static String menuName;

	private static ArrayList<MenuItemData> sortMenuItems;

	private static ArrayList<MenuItemData> contextMenuItems;

	public void updateList(int requestId) {
		if (firstLoad && isScrollListenerEnabled()) {
			disableButtonFocus();
			firstLoad = false;
		}

		if (this.stockList == null)
			return;
		try {
			// In scroll mode, a response matching the last one-shot request fills a footerless
			// adapter and restores the list selection to currentPage.
			if (isScrollListenerEnabled()
							&& requestId == pendingRequestId) {
				if (listAdapter == null) {
					listAdapter = new PaimingStockAdapter(this, PaimingStockView.class);
					this.listAdapter.setShowFooter(false);
					listAdapter.setSortType(sortType);
					listAdapter.setItems(stockList);
					this.setAdapter(listAdapter);
				} else {
					PaimingStockActivity.this.updateAdapter(stockList);
				}
				getListView().setSelection(currentPage);
			} else {
				// Other responses show the footer paging buttons.
				if (listAdapter == null) {
					listAdapter = new PaimingStockAdapter(this, PaimingStockView.class);
					listAdapter.setSortType(sortType);
					listAdapter.setItems(stockList);
					this.setAdapter(listAdapter);
				} else {
					PaimingStockActivity.this.updateAdapter(stockList);
				}
				// For example startPosition 20, pageSize9 20, totalCount 35: prev stays on, and 40
				// ≥ 35 turns next off.
				this.setPrevEnabled(true);
				this.setNextEnabled(true);
				if (startPosition == 0)
					this.setPrevEnabled(false);
				if (startPosition + pageSize9 >= totalCount)
					this.setNextEnabled(false);
			}

		} catch (Exception e) {
			// Failures are logged and swallowed, so the list keeps its previous content.
			e.printStackTrace();
		}

	}

	private void setPrevEnabled(boolean enabled) {
		// Needs listAdapter and its footer; updateList only calls this after creating the adapter.
		listAdapter.getFooterView().getPrevButton().setEnabled(enabled);
	}

	private void setNextEnabled(boolean enabled) {
		listAdapter.getFooterView().getNextButton().setEnabled(enabled);
	}

	/**
	 * 上下文菜单,用于排名列表
	 */
	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// Cached in a static field once loaded, like sortMenuItems.
		if (contextMenuItems != null)
			return contextMenuItems;
		if (menuName == null)
			menuName = KeyValueStore.getInstance(getApplicationContext())
							.getValue("menu_PaimingStock");
		if (menuName != null) {
			String[] menuArray = TextParser.splitBeforePipe(menuName);
			try {
				contextMenuItems = MenuUtils.loadNamedMenus(menuArray);
				return contextMenuItems;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Used when no stored string exists or loading it threw.
		return MenuUtils.getFooterMenus();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		Bundle b = intent.getExtras();
		if (null != b) {
			setMarket(b.getShort("marketType"), b.getString("marketName"));
		}
	}

	/**
	 * 按当前菜单类型刷新菜单对话框的显示参数
	 */
	@Override
	protected void onPrepareDialog(int id, final Dialog dialog) {
		switch (id) {
		case 1:
			int textSize;
			int paddingV;
			int paddingH;
			// The main menu (type 1) gets smaller text and wider horizontal padding than the sub
			// menus.
			if (menuType != 1) {
				textSize = 18;
				paddingH = 3;
				paddingV = 5;
			} else {
				textSize = 12;
				paddingH = 10;
				paddingV = 3;
			}
			this.moreMenuGrid.setAdapter(new TextListAdapter(getApplicationContext(),
							getMenuItems(), textSize, paddingH, paddingV));
			// The market menu uses three columns, all others four.
			if (menuType == 3) {
				this.moreMenuGrid.setNumColumns(3);
			} else {
				this.moreMenuGrid.setNumColumns(4);
			}
			break;
		}
	}

	@Override
	protected void onPause() {
		if (this.currentSubscription != null) {
			// Stops timed refreshes while the activity is not in front; onResume registers a new
			// task.
			NetworkHelper.unregisterTimerTask(currentSubscription);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-registers the timer task and sends the one-shot request if hasNextPage is still set.
		checkListView();
	}
}
