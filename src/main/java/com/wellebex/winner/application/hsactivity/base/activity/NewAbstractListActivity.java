/*
 * Paged list screen base that finds the ListView under android.R.id.list in onContentChanged and
 * attaches touch, key and scroll listeners built at construction. Those listener classes receive
 * the activity and drive paging through the static accessors for offset, hasNextPage and loading.
 * Subclasses supply refresh and loadPage to fetch data.
 */
package com.wellebex.winner.application.hsactivity.base.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.NewListKeyListener;
import unnamed.NewListScrollListener;
import unnamed.NewListTouchListener;

/**
 * 具有分页功能的列表界面
 * 
 */
public abstract class NewAbstractListActivity extends AbstractActivity {

	private ListView listView;
	// 每一页的数目大小
	protected short pageSize = 20;
	// 偏移位置
	private int offset = 0;
	// 标识是否包含下页
	private boolean hasNextPage = false;

	private boolean loading = false;

	// 监听器
	private View.OnTouchListener touchListener = new NewListTouchListener(this);
	/**
	 * The listeners are built when the activity is constructed and are attached only once
	 * onContentChanged finds the ListView.
	 */
	private View.OnKeyListener keyListener = new NewListKeyListener(this);
	protected AbsListView.OnScrollListener scrollListener = new NewListScrollListener(this);

	public abstract void refresh();

	public abstract void loadPage();

	/**
	 * Static accessors let the listener classes, which live in another package, read and change
	 * the private paging state; each setter returns the value it stores.
	 */
	public static int getOffset(NewAbstractListActivity a) {
		return a.offset;
	}

	public static int setOffset(NewAbstractListActivity a, int offset) {
		a.offset = offset;
		return offset;
	}

	public static boolean setHasNextPage(NewAbstractListActivity a, boolean b) {
		a.hasNextPage = b;
		return b;
	}

	public static boolean hasNextPage(NewAbstractListActivity a) {
		return a.hasNextPage;
	}

	public static boolean setLoading(NewAbstractListActivity a, boolean b) {
		a.loading = b;
		return b;
	}

	public static boolean isLoading(NewAbstractListActivity a) {
		return a.loading;
	}

	/**
	 * Both this method and setAdapter do nothing before onContentChanged has found the ListView.
	 */
	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		if (listView != null) {
			listView.setOnItemClickListener(listener);
		}
	}

	public void setAdapter(ListAdapter adapter) {
		if (listView != null) {
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		View emptyView = findViewById(android.R.id.empty);
		listView = (ListView) findViewById(android.R.id.list);
		if (listView == null) {
			throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
		}
		if (emptyView != null) {
			listView.setEmptyView(emptyView);
		}

		listView.setOnTouchListener(touchListener);
		listView.setOnKeyListener(keyListener);
		listView.setOnScrollListener(scrollListener);
	}


	/**
	 * Starts false, unlike in AbstractListActivity, so no next page is reported until
	 * setHasNextPage sets it.
	 */
	public boolean isNextPageAvailable() {
		return hasNextPage;
	}

	/**
	 * Returns null before onContentChanged; otherwise returns whatever adapter the ListView holds.
	 */
	public Adapter getAdapter() {
		return listView == null ? null : listView.getAdapter();
	}

	public ListView getListView() {
		return listView;
	}
}
