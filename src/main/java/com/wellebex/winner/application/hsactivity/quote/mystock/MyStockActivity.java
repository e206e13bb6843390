/*
 * Shows the user's saved stocks one page at a time with live quotes, and lets the user sort them,
 * open a stock, pick menus and upload or download the list. checkListView is the central refresh:
 * it rereads the saved codes, rebuilds stockItems for the page starting at pageStart, rebuilds the
 * adapter and requests quote fields, with replies going to MyStockHandler and MyStockNetListener.
 * Resume, stop, paging and context items 6 and 7 all call it. applySortType either sorts the
 * adapter's current items with StockComparator and regroups them, or restores the order captured
 * in codes by rebuildAdapter; the static accessors let the helper listeners read and change this
 * state.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractStockListActivity;
import com.wellebex.winner.application.hsactivity.base.items.MyStockView;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.StockItemAdapter;
import unnamed.TextListAdapter;
import unnamed.HomeMyStockPanel;
import unnamed.MyStockNetListener;
import unnamed.MyStockSyncListener;
import unnamed.StockGroupDeleteListener;
import unnamed.CurrentGroupDeleteListener;
import unnamed.MenuItemClickListener;
import unnamed.StockItemClickListener;
import unnamed.MyStockHandler;
import unnamed.SortToggleListener;
import unnamed.StockComparator;
import unnamed.DialogDismissListener;
import unnamed.MyStockConfirmListener;
import unnamed.StockGroupSaveListener;
import unnamed.ClearStockListener;
import unnamed.StockDialogDismissListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.SingletonHolder;
import unnamed.TradeRequestHelper;
import unnamed.KeyValueStore;
import unnamed.QuoteNavigator;
import unnamed.StringUtils;

/**
 * 我的自选股
 * <p>
 * 股票列表，分页，长按菜单，排序等操作。
 */
public class MyStockActivity extends AbstractStockListActivity {
	/**
	 * Sort codes held in sortType; buildTitle and sortLabel turn them into title text, and NONE
	 * means stored order.
	 */
	private static final int SORT_MYSTOCKFLAG_NONE = 0;// 无排序
	private static final int SORT_MYSTOCKFLAG_NEW_PERCENT = 1;// 涨幅
	private static final int SORT_MYSTOCKFLAG_NEW_PRICE = 2;// 涨跌
	private static final int SORT_MYSTOCKFLAG_HUANSHOU = 3;// 换手
	private static final int SORT_MYSTOCKFLAG_ZFD = 4;// 跌幅
	private int sortType = SORT_MYSTOCKFLAG_NONE;
	/**
	 * Direction used by the comparator helper, by groupByChange and by the title arrow.
	 */
	private boolean sortAscending = true;

	private int selectedIndex = 0;

	/**
	 * Codes of the current page only, reused across refreshes; the quote request is made for this
	 * list.
	 */
	private List<CodeInfo> codeInfos;

	// 分页相关
	private int pageStart = 0;

	/**
	 * Every valid item read up to the end of the page, including the one that ended the scan; it
	 * is cleared on each refresh.
	 */
	private List<QuoteItem> allStockItems = new ArrayList<QuoteItem>(); // 缓存

	private NetworkListener networkListener = new MyStockNetListener(this);
	public Handler handler = new MyStockHandler(this);

	private Comparator<QuoteItem> comparator = new StockComparator(this);

	private AdapterView.OnItemClickListener moreMenuListener = new MenuItemClickListener(this);

	private AdapterView.OnItemClickListener marketMenuListener = new StockItemClickListener(this);

	TextView emptyView;

	/**
	 * Codes of the page in adapter order as of the last rebuildAdapter; restoreOrder uses them to
	 * undo a sort.
	 */
	private List<String> codes;

	/**
	 * Static accessors let helper classes reach private members; the four list getters all return
	 * the same stockItems list.
	 */
	public static double percentOf(MyStockActivity activity, String percent) {
		return activity.parsePercent(percent);
	}

	public static List getStockItems(MyStockActivity activity) {
		return activity.stockItems;
	}

	public static void sortBy(MyStockActivity activity, int sortType) {
		activity.applySortType(sortType);
	}

	public static boolean setSortAscending(MyStockActivity activity, boolean ascending) {
		activity.sortAscending = ascending;
		return ascending;
	}

	public static int setSelectedIndex(MyStockActivity activity, int index) {
		activity.selectedIndex = index;
		return index;
	}

	public static List getSortedItems(MyStockActivity activity) {
		return activity.stockItems;
	}

	public static int getSelectedIndex(MyStockActivity activity) {
		return activity.selectedIndex;
	}

	public static List getDisplayedItems(MyStockActivity activity) {
		return activity.stockItems;
	}

	public static List getCurrentItems(MyStockActivity activity) {
		return activity.stockItems;
	}

	public static int getSortType(MyStockActivity activity) {
		return activity.sortType;
	}

	public static boolean isSortAscending(MyStockActivity activity) {
		return activity.sortAscending;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.quote_stocklist_activity);

		ListView listView = getListView();
		listView.setOnCreateContextMenuListener(this);
		listView.setEmptyView(findViewById(R.id.empty));
		listView.setTextFilterEnabled(false);
		listView.requestFocus();
		listView.requestFocusFromTouch();
		listView.setItemsCanFocus(true);
		emptyView = (TextView) findViewById(R.id.empty);
		pageSize = 15;
		setContextMenu((View.OnClickListener) null);
		if (isScrollListenerEnabled()) {
			listView.setOnTouchListener(createTouchListener());
		}

	}

	@Override
	public CharSequence getTitleName() {
		// A new SortToggleListener is attached on every call, replacing the previous one.
		titleText.setOnClickListener(new SortToggleListener(this));
		return buildTitle();
	}

	/**
	 * 标题栏加入排序方式的提示信息
	 */
	private String buildTitle() {
		StringBuffer title = new StringBuffer("我的自选");
		if (sortType != SORT_MYSTOCKFLAG_NONE) {
			// The arrow depends only on sortAscending. sortLabel is empty for the
			// percent sorts, so an ascending percent sort shows "我的自选-涨幅↑".
			String label = sortLabel();
			title.append("-" + label);
			if (sortAscending)
				title.append((label.length() == 0 ? "涨幅" : "") + "↑");
			else
				title.append((label.length() == 0 ? "跌幅" : "") + "↓");
		}
		return title.toString();
	}

	/**
	 * Only the price-change and turnover sorts have a label, so NEW_PRICE descending gives
	 * "我的自选-涨跌↓"; for the others buildTitle supplies the percent wording.
	 */
	private String sortLabel() {
		String sortString = "";
		switch (sortType) {
		case SORT_MYSTOCKFLAG_NEW_PRICE:
			sortString = "涨跌";
			break;
		case SORT_MYSTOCKFLAG_HUANSHOU:
			sortString = "换手";
			break;
		default:
			break;
		}
		return sortString;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getHistoryMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getPrimaryMenus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		checkListView();
	}

	@Override
	public void onBeforeStop() {
		checkListView();
	}

	public void checkListView() {
		emptyView.setText("");
		String[] myStocks = getWinnerApp().getMyStockManager()
				.getMyStocks();

		{
			// hasNextPage is based on the raw entry count, including entries that
			// StringUtils.toCodeInfo rejects. With 20 entries and pageSize 15, there is a next
			// page at pageStart 0 but none at pageStart 15.
			if (null == myStocks || pageStart + pageSize >= myStocks.length) {
				hasNextPage = false;
			} else {
				hasNextPage = true;
			}
			Log.d("MyStockActivity", "MyStocks==null : " + (myStocks == null));
			if (stockItems != null) {
				stockItems.clear();
			}
			if (allStockItems != null)
				allStockItems.clear();

			if (null != myStocks) {
				if (null == codeInfos) {
					codeInfos = new ArrayList<CodeInfo>();
				} else if (codeInfos.size() > 0) {
					codeInfos.clear();
				}

				int count1 = 0; // 只计合法的代码

				for (String myStock : myStocks) {
					CodeInfo codeInfo = StringUtils.toCodeInfo(myStock);
					if (null != codeInfo) {
						QuoteItem stockItem = new QuoteItem();
						stockItem.setCodeInfo(codeInfo);
						allStockItems.add(stockItem);
						count1++;
						// count1 - 1 is the item's index among valid codes. With pageStart 15 and
						// pageSize 15, items 0 to 14 are skipped, 15 to 29 are shown, and the item
						// at index 30 stops the loop.
						if (count1 - 1 < pageStart) {
							continue;
						}
						if (count1 > pageStart + pageSize) {
							break;
						}
						stockItems.add(stockItem);
						codeInfos.add(codeInfo);
					}
				}

				// The adapter is rebuilt before the request so that codes matches the new page,
				// and the request is skipped for a page with no codes.
				rebuildAdapter();
				if (null != codeInfos && codeInfos.size() > 0) {
					showLoading();
					TradeRequestHelper.requestQuoteFieldsForList(codeInfos,
							HomeMyStockPanel.keyBytes, networkListener, handler);
				}
			} else {
				// Only a null array from the manager shows the empty text; an empty array leaves
				// it blank.
				rebuildAdapter();
				emptyView.setText("没有自选股");
			}
		}
	}

	protected void rebuildAdapter() {
		// A new adapter is made on each refresh, and codes is recaptured from stockItems; this is
		// what later lets restoreOrder follow the page's stored order.
		stockListAdapter = new StockItemAdapter<MyStockView>(this,
				MyStockView.class);
		stockListAdapter.setItems(stockItems);
		codes = new ArrayList<String>();
		for (QuoteItem item : stockItems) {
			codes.add(item.getCode());
		}
		setAdapter(stockListAdapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The row id is used as the adapter index, and entries that are SingletonHolder instances
		// open nothing.
		Object obj = stockListAdapter.getItem((int) id);
		if (!(obj instanceof SingletonHolder))
			QuoteNavigator.openColligate(this, (QuoteItem) obj);
	}

	public void updateAdapterItems(List<QuoteItem> items) {
		stockListAdapter.setItems(items);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The base class handles the item first; items 6 and 7 then trigger a full reload of the
		// list.
		boolean result = super.onContextItemSelected(item);
		switch (item.getItemId()) {
		case 6:
		case 7:
			checkListView();
			break;
		default:
			break;
		}
		return result;
	}

	private double parsePercent(String percent) {
		// The text before the last '%' is parsed, so "-3.25%" gives -3.25. Input with no '%' makes
		// subSequence throw, and non-numeric text throws NumberFormatException.
		String per = percent.subSequence(0, percent.lastIndexOf("%")).toString();

		return Double.parseDouble(per);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 7:
			// Dialogs 7 and 101 share one grid field: each creation replaces moreMenuGrid, and
			// only the click listener differs. onPrepareDialog fills the grid with menus each time
			// the dialog is shown.
			this.moreMenuGrid = (GridView) LayoutInflater.from(this).inflate(
					R.layout.winner_moremenu, null);
			this.moreMenuGrid
					.setOnItemClickListener(this.moreMenuListener);
			dialog = createMenuDialog(moreMenuGrid);
			break;
		case 101:
			this.moreMenuGrid = (GridView) LayoutInflater.from(this).inflate(
					R.layout.winner_moremenu, null);
			this.moreMenuGrid
					.setOnItemClickListener(this.marketMenuListener);
			dialog = createMenuDialog(moreMenuGrid);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	protected void onPause() {
		// Clears the quote subscription before pausing; checkListView on resume requests quotes
		// again.
		TradeRequestHelper.subscribeQuoteInit(null);
		super.onPause();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case 7: {
			ArrayList<MenuItemData> allMenus = MenuUtils
					.getCatalogMenus();
			this.moreMenuGrid
					.setAdapter(new TextListAdapter(getApplicationContext(), allMenus, 18,
							3, 5));

			this.moreMenuGrid.setNumColumns(3);
			break;
		}
		case 101:
			List<MenuItemData> menuDatas = MenuUtils.getStreamMenus();
			this.moreMenuGrid.setAdapter(new TextListAdapter(getApplicationContext(),
					menuDatas, 18, 3, 5));
			this.moreMenuGrid.setNumColumns(3);
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public void onSettingChanged(int key) {
		switch (key) {
		case R.string.mt_ZiXuanZhangFu:
			// Only the rise and fall settings set the direction; the other sorts keep whatever
			// direction is current.
			sortAscending = true;
			applySortType(SORT_MYSTOCKFLAG_NEW_PERCENT);
			break;
		case R.string.mt_ZiXuandieFu:
			sortAscending = false;
			applySortType(SORT_MYSTOCKFLAG_ZFD);
			break;
		case R.string.mt_ZiXuanZhangDie:
			applySortType(SORT_MYSTOCKFLAG_NEW_PRICE);
			break;
		case R.string.mt_ZiXuanHuanShou:
			applySortType(SORT_MYSTOCKFLAG_HUANSHOU);
			break;
		case R.string.mt_QuXiaoPaiXu: // 取消排序
			applySortType(SORT_MYSTOCKFLAG_NONE);
			break;
		case R.string.mt_ShiChang:
			// Opens the market menu grid, which is built in onCreateDialog and filled in
			// onPrepareDialog.
			showDialog(101);
			break;
		default:
			break;
		}
	}

	/**
	 * 应用排序方式
	 * 
	 * @param sortType
	 */
	private void applySortType(int sortType) {
		this.sortType = sortType;
		setTitleText(buildTitle());
		// Sorting works on the adapter's current items, so it reorders the shown page only.
		// stockItems is replaced by that list, and restoreOrder replaces it again with a new one.
		stockItems = stockListAdapter.getItems();
		if (SORT_MYSTOCKFLAG_NONE == sortType) {
			restoreOrder();
		} else {
			Collections.sort(stockItems, comparator);
			// groupByChange rearranges the list in place, so its return value is not needed.
			groupByChange(stockItems);
		}
		stockListAdapter.setItems(stockItems);
		stockListAdapter.notifyDataSetChanged();
	}

	/**
	 * 按代码存储顺序恢复我的自选
	 */
	private void restoreOrder() {
		List<QuoteItem> items = new ArrayList<QuoteItem>();
		// Rebuilds the stored order by looking up each saved code in the current items, taking the
		// first match; codes with no matching item are skipped.
		for (int i = 0; i < codes.size(); i++) {
			for (int j = 0; j < codes.size(); j++) {
				if (TextUtils.equals(codes.get(i), stockItems.get(j).getCode())) {
					items.add(stockItems.get(j));
					break;
				}
			}
		}
		stockItems = items;
	}

	/**
	 * 把无涨跌幅的数据移到涨跌方向第一次改变的位置
	 * 
	 * @param stockList
	 *            数据组合
	 * @return
	 */
	private List<QuoteItem> groupByChange(List<QuoteItem> stockList) {
		List<QuoteItem> noChangeList = new ArrayList<QuoteItem>();
		boolean flag = true;
		int pos = 0;
		for (int i = 0; i < stockList.size(); i++) {
			// pos becomes the first index where the sign runs against the direction: the first
			// negative percent when ascending, or the first positive one when descending. If none
			// is found, pos stays 0.
			if ((sortAscending ? parsePercent(stockList.get(i)
					.computeChangePercent()) < 0 : parsePercent(stockList.get(
					i).computeChangePercent()) > 0) && flag) {
				pos = i;
				flag = false;
			}

			// Items whose percent parses to -100 are removed, and i steps back so the next item is
			// not skipped; they are then reinserted together at pos. Ascending percents [-2, -100,
			// 1] give pos 0 and end as [-100, -2, 1].
			if (parsePercent(stockList.get(i).computeChangePercent()) == -100) {
				noChangeList.add(stockList.get(i));
				stockList.remove(i);
				i--;
			}
		}
		if (noChangeList != null)
			stockList.addAll(pos, noChangeList);
		return stockList;
	}

	@Override
	protected void onPageRequest(short position, int count) {
		// Paging only moves pageStart to the first item of the requested page and reloads.
		pageStart = position;
		hasNextPage = true;
		checkListView();
	}

	@Override
	protected void onPageScroll(short position, int count) {
		pageStart = position;
		checkListView();
	}

	public void uploadMyStock() {
		// When the stored mystockdefendtype value is "1", upload is tied to the current account's
		// phone number. With no number the user is asked to log in to trading first; otherwise the
		// number goes to StockGroupSaveListener. Any other value asks for confirmation and hands
		// off to ClearStockListener without an account.
		if ("1".equals(KeyValueStore.getInstance(getApplicationContext())
				.getValue("mystockdefendtype"))) {
			String tel = null;
			if (null != WinnerApplication.getInstance().getServerManager()
					.getCurrentAccount()) {
				tel = WinnerApplication.getInstance().getServerManager()
						.getCurrentAccount().getTel();
			}
			if (TextUtils.isEmpty(tel)) {
				new AlertDialog.Builder(this).setIcon(
						android.R.drawable.ic_dialog_alert)
						.setMessage("您未曾登录过交易！请登录交易后上传我的自选。")
						.setCancelable(true)
						.setPositiveButton("登录交易", new MyStockConfirmListener(this))
						.setNegativeButton(android.R.string.cancel,
						new DialogDismissListener(this))
						.setTitle("提示").show();
			} else {
				AlertDialog.Builder ab = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage("确定上传自选股至服务器？\n服务器自选股将被覆盖。")
						.setCancelable(true)
						.setPositiveButton(android.R.string.ok, new StockGroupSaveListener(this, tel));
				ab.setTitle("信息提示");
				ab.show();
			}

		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("确定上传自选股至服务器？\n服务器自选股将被覆盖。")
					.setCancelable(true)
					.setPositiveButton(android.R.string.ok, new ClearStockListener(this));
			ab.setTitle("信息提示");
			ab.show();
		}
	}

	public void downloadMyStock() {
		// Same branching as uploadMyStock but confirming a download; the listeners passed here do
		// the actual work.
		if ("1".equals(KeyValueStore.getInstance(getApplicationContext())
				.getValue("mystockdefendtype"))) {
			String tel = null;
			if (null != WinnerApplication.getInstance().getServerManager()
					.getCurrentAccount()) {
				tel = WinnerApplication.getInstance().getServerManager()
						.getCurrentAccount().getTel();
			}
			if (TextUtils.isEmpty(tel)) {
				new AlertDialog.Builder(this).setIcon(
						android.R.drawable.ic_dialog_alert)
						.setMessage("您未曾登录过交易！请登录交易后下载我的自选。")
						.setCancelable(true)
						.setPositiveButton("登录交易", new MyStockSyncListener(this))
				.setNegativeButton(android.R.string.cancel, new StockDialogDismissListener(this))
				.setTitle("提示").show();
			} else {
				AlertDialog.Builder ab = new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_dialog_alert)
						.setMessage("确定下载自选股至本地？\n本地自选股将被覆盖。")
						.setCancelable(true)
						.setPositiveButton(android.R.string.ok, new StockGroupDeleteListener(this, tel));
				ab.setTitle("信息提示");
				ab.show();

			}
		} else {
			AlertDialog.Builder ab = new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setMessage("确定下载自选股至本地？\n本地自选股将被覆盖。")
					.setCancelable(true)
					.setPositiveButton(android.R.string.ok, new CurrentGroupDeleteListener(this));
			ab.setTitle("信息提示");
			ab.show();
		}
	}
}
