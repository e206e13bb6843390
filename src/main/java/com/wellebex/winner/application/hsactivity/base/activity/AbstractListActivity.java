/*
 * Wraps the ListView found under android.R.id.list for paging list screens: onContentChanged
 * locates it, attaches the item-click and scroll listeners, and re-applies the stored adapter on
 * later calls. Scroll events reach handleScroll through dispatchScroll. When the last row is
 * visible and hasNextPage is set, it asks onPageScroll for the rows after offset. When scrolling
 * is off and the first row is visible, it asks onPageRequest for the previous page. Subclasses
 * override these hooks to load data, and edge notices report the first or last page once until
 * noticeEnabled is set again. The public static accessors let helper listener and task classes
 * read and write the private paging state.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.base.items.MyStockView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractListKeyListener;
import unnamed.AbstractListRefreshTask;
import unnamed.AbstractListScrollListener;
import unnamed.FocusAvailableRunnable;
import unnamed.ItemClickListener;
import unnamed.ListTouchListener;
import unnamed.QuoteItem;
import unnamed.StockItemAdapter;

/**
 * 提供对ListView的简单封装，使子类无需对该组件做额外处理
 */
public abstract class AbstractListActivity extends AbstractActivity {

	protected AbsListView.OnScrollListener scrollListener;
	protected View.OnKeyListener keyListener;
	private View.OnTouchListener touchListener;
	public ListView listView;
	protected ListAdapter adapter;
	protected StockItemAdapter<MyStockView> stockListAdapter;
	protected short firstPageSize = 5;
	// 每一页的数目大小
	public short pageSize = 20;
	// 偏移位置
	public int offset = 0;
	// 标识列表是否可以滚动，正常情况下列表是可以滚动的
	public boolean scrollable = true;
	// 当前分页页数
	protected int currentPage = 0;
	// 选择记录位置
	protected int selectedIndex = -1;
	// 标识是否有下一页
	protected boolean hasNextPage = true;

	/**
	 * Handler bound to the looper of the thread that constructs the activity; it posts
	 * updateRunnable after content changes and schedules the edge-notice task.
	 */
	private Handler handler2 = new Handler();

	/**
	 * False until the first onContentChanged finishes; after that, each call re-applies the stored
	 * adapter to the ListView found that time.
	 */
	private boolean contentInitialized = false;

	protected List<QuoteItem> stockItems = new ArrayList<QuoteItem>();

	private Runnable updateRunnable = new FocusAvailableRunnable(this);
	private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

	private boolean loading = false;
	/**
	 * Offset of the page being requested; handleScroll copies it into offset at the end of every
	 * call, so it also carries the last requested offset when no branch changes it.
	 */
	private short pendingOffset = 0;

	// 控制边界提示不重复显示
	private boolean noticeEnabled = true;

	private void checkListView() {
		if (listView == null) {
			// listView为空可能是列表没有在onContentChanged中进行初始化处理
		}
	}

	/**
	 * These static accessors expose private state to helper classes in another package, which hold
	 * the activity but cannot reach its private fields; the setters return the value they store.
	 */
	public static int getLoadedCount(AbstractListActivity a) {
		return a.loadedCount;
	}

	public static int setLoadedCount(AbstractListActivity a, int i) {
		a.loadedCount = i;
		return i;
	}

	public static short setPendingOffset(AbstractListActivity a, short off) {
		a.pendingOffset = off;
		return off;
	}

	private int loadedCount = 0;

	/**
	 * Reached through dispatchScroll with the visible range. When scrollable, reaching the last
	 * row (lastVisibleItem == totalItemCount - 1) either requests the next page or, with no next
	 * page, shows the last-page notice. When not scrollable, reaching row 0 steps back one page or
	 * shows the first-page notice.
	 */
	private void handleScroll(int firstVisibleItem, int lastVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollable) {
			// 如果包含更多页, 滑到最后一条记录时加载下一页数据
			if (hasNextPage) {
				// 滑到最后一条记录
				if (lastVisibleItem == (totalItemCount - 1)) {
					// Example: offset 20, with 20 rows loaded and row 19 visible, gives
					// pendingOffset 40. The short cast keeps only the low 16 bits, so sums above
					// 32767 wrap to negative values.
					pendingOffset = (short) (offset + totalItemCount);
					onPageScroll(pendingOffset, visibleItemCount);
				}
			} else {
				// 没有下一页且滑到最后一条记录
				if (lastVisibleItem == (totalItemCount - 1)) {
					// 设置超出边界的提示
					showEdgeToast(!hasNextPage);
				}
			}
		} else {
			// 选择的位置为第一行
			if (firstVisibleItem == 0) {
				// Step back one page: offset 40 with pageSize 20 gives 20. Offset 10 gives -10,
				// which is clamped to 0 before the request; offset 0 shows the first-page notice.
				pendingOffset = (short) (offset - pageSize);
				if (pendingOffset < 0) {
					pendingOffset = 0;
				}
				// Tests the old offset, not the clamped pendingOffset, so offset 10 still requests
				// offset 0 instead of showing the notice.
				if (offset == 0) {
					// 第一页提醒
					showEdgeToast(scrollable);

				} else {

					onPageRequest(pendingOffset, visibleItemCount);

				}
			}
		}
		// Runs on every call, even when no page was requested, so offset always ends equal to
		// pendingOffset.
		offset = pendingOffset;
	}

	/**
	 * Defaults to zero header rows; subclasses override it, and the static overload lets helper
	 * classes query it.
	 */
	protected int getHeaderViewCount() {
		return 0;
	}

	public static void dispatchScroll(AbstractListActivity a, int firstVisibleItem, int lastVisibleItem, int visibleItemCount, int totalItemCount) {
		a.handleScroll(firstVisibleItem, lastVisibleItem, visibleItemCount, totalItemCount);
	}

	public static int getHeaderViewCount(AbstractListActivity a) {
		return a.getHeaderViewCount();
	}

	public static void onListItemClick(AbstractListActivity a, ListView l, View v, int position, long id) {
		a.onListItemClick(l, v, position, id);
	}

	public static void onPageScroll(AbstractListActivity a, short nPage, int pageVisibleCount) {
		a.onPageScroll(nPage, pageVisibleCount);
	}

	public static void onPageRequest(AbstractListActivity a, short nPage, int pageVisibleCount) {
		a.onPageRequest(nPage, pageVisibleCount);
	}

	public static boolean setLoading(AbstractListActivity a, boolean loadingFlag) {
		a.loading = loadingFlag;
		return loadingFlag;
	}

	public static boolean isLoading(AbstractListActivity a) {
		return a.loading;
	}

	public static boolean setNoticeEnabled(AbstractListActivity a, boolean b) {
		a.noticeEnabled = b;
		return b;
	}

	public static short getPendingOffset(AbstractListActivity a) {
		return a.pendingOffset;
	}

	/**
	 * 获取滚动监听器
	 * 
	 * @return 滚动监听器
	 */
	protected AbsListView.OnScrollListener getScrollListener() {
		// Created lazily and cached, so repeated onContentChanged calls reuse one listener.
		if (scrollListener == null) {
			scrollListener = new AbstractListScrollListener(this);
		}
		return scrollListener;
	}

	/**
	 * 指示滚动监听器是否激活
	 * 
	 * @return 是否激活
	 */
	protected boolean isScrollListenerEnabled() {
		// Subclasses return false to keep onContentChanged from attaching the scroll listener.
		return true;
	}

	/**
	 * 设置列表适配器，使用同步保护
	 */
	public void setAdapter(ListAdapter adapter) {
		// Locks on the activity so the field update and the ListView call are not interleaved by
		// another caller; listView must already be set by onContentChanged.
		synchronized (this) {
			checkListView();

			this.adapter = adapter;
			listView.setAdapter(adapter);
		}
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {

	}

	/**
	 * 当listView滚动到最后一条记录且还有下一页时调用
	 * 
	 * @param nPage
	 *            新的偏移位置
	 * @param pageVisibleCount
	 *            可见记录数
	 */
	protected void onPageScroll(short nPage, int pageVisibleCount) {

	}

	/**
	 * Shows at most one notice until noticeEnabled is set true again, because the flag is cleared
	 * first; an AbstractListRefreshTask is posted on handler2 to run 3000 ms later. isEnd true
	 * selects the last-page text and false the first-page text; handleScroll passes !hasNextPage
	 * (true) or scrollable (false) to get each one.
	 */
	public void showEdgeToast(boolean isEnd) {
		if (noticeEnabled) {
			noticeEnabled = false;
			handler2.postDelayed(new AbstractListRefreshTask(this), 3000);
			if (isEnd) {
				showMessage("已经是最后一页了");
			} else {
				showMessage("已经是第一页了");
			}
		}
	}

	/**
	 * 当listView需要跳转到上一页时调用
	 * 
	 * @param nPage
	 *            新的偏移位置
	 * @param pageVisibleCount
	 *            可见记录数
	 */
	protected void onPageRequest(short nPage, int pageVisibleCount) {

	}

	/**
	 * 设定选中位置
	 */
	public void setSelection2(int index) {
		// Requires onContentChanged to have set listView.
		listView.setSelection(index);
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// The optional empty view is looked up by the framework id and is shown by the ListView
		// while the adapter has no rows.
		View emptyView = findViewById(android.R.id.empty);
		listView = (ListView) findViewById(android.R.id.list);
		if (listView == null) {
			throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
		}
		if (emptyView != null) {
			listView.setEmptyView(emptyView);
		}
		listView.setOnItemClickListener(itemClickListener); // 列表项响应事件
		if (isScrollListenerEnabled()) {
			listView.setOnScrollListener(getScrollListener()); // 滚动事件
		}
		// Skipped on the first call; later calls re-attach the stored adapter to the ListView
		// found this time.
		if (contentInitialized) {
			setAdapter(adapter);
		}
		// Posted rather than run directly, so updateRunnable runs after the current message; this
		// happens on every call.
		handler2.post(updateRunnable);
		contentInitialized = true;
	}

	@Override
	protected void onRestoreInstanceState(Bundle state) {
		checkListView();
		super.onRestoreInstanceState(state);
	}

	public ListView getListView() {
		checkListView();
		return listView;
	}

	public ListAdapter getListAdapter() {
		return adapter;
	}

	/**
	 * Touch and key listeners are created lazily and cached; this class never attaches them, so
	 * callers set them on a view themselves.
	 */
	protected View.OnTouchListener createTouchListener() {
		if (touchListener == null) {
			touchListener = new ListTouchListener(this);
		}
		return touchListener;
	}

	protected View.OnKeyListener createKeyListener() {
		if (keyListener == null) {
			keyListener = new AbstractListKeyListener(this);
		}
		return keyListener;
	}
}
