/*
 * An abstract ListView base for lists that load page by page. Subclasses supply loadPrevious and
 * loadNext. The touch, key and scroll listeners created here each receive the view. Scroll
 * position, visible-item counts and the requesting and initialized flags are private fields.
 * Static getters and setters expose them, and each setter returns the value it stores, so outside
 * listener classes can share this state.
 */
package com.wellebex.winner.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import unnamed.NewsListKeyListener;
import unnamed.NewsListScrollListener;
import unnamed.NewsListTouchListener;

public abstract class NewsListView extends ListView {

	/**
	 * Set by markInitialized, both on inflation and by subclasses that start a fresh load.
	 */
	private boolean initialized;// 是否加载完毕数据

	/**
	 * Threshold in items, 20 by default; subclasses can change it.
	 */
	protected short preloadThreshold = 20;// 默认的刷新的临界阀值; 20条

	private int lastScrollTop = 0;

	/**
	 * Marks a load in progress; it changes only through setRequesting.
	 */
	private boolean requesting = false;

	private int lastVisibleCount;// 上次可见的数目

	private int lastFirstVisible;// 上次首个可见的index

	private View.OnTouchListener touchListener = new NewsListTouchListener(this);

	private OnKeyListener keyListener = new NewsListKeyListener(this);

	protected AbsListView.OnScrollListener scrollListener = new NewsListScrollListener(this);

	public NewsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NewsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public static int getLastScrollTop(NewsListView view) {
		return view.lastScrollTop;
	}

	public static int setLastScrollTop(NewsListView view, int lastScrollTop) {
		// Returns its argument, so a caller can assign and test in one expression.
		view.lastScrollTop = lastScrollTop;
		return lastScrollTop;
	}

	public static boolean setInitialized(NewsListView view, boolean initialized) {
		view.initialized = initialized;
		return initialized;
	}

	public static int setLastVisibleCount(NewsListView view, int lastVisibleCount) {
		view.lastVisibleCount = lastVisibleCount;
		return lastVisibleCount;
	}

	public static boolean getInitialized(NewsListView view) {
		return view.initialized;
	}

	public static boolean setRequesting(NewsListView view, boolean requesting) {
		view.requesting = requesting;
		return requesting;
	}

	public static int getLastVisibleCount(NewsListView view) {
		return view.lastVisibleCount;
	}

	public static int setLastFirstVisible(NewsListView view, int lastFirstVisible) {
		view.lastFirstVisible = lastFirstVisible;
		return lastFirstVisible;
	}

	public static boolean isRequesting(NewsListView view) {
		return view.requesting;
	}

	public static int getLastFirstVisible(NewsListView view) {
		return view.lastFirstVisible;
	}

	// 重新定位，刷新头部数据
	public abstract void loadPrevious();

	// 加载新的数据
	public abstract void loadNext();

	public boolean isInitialized() {
		return initialized;
	}

	// 标注已经载入初始化的数据了
	protected void markInitialized() {
		this.initialized = true;
	}

	@Override
	protected void onFinishInflate() {
		// The listeners are attached only when the view is inflated from layout XML, because
		// onFinishInflate is not called for views built in code.
		super.onFinishInflate();
		setOnTouchListener(touchListener);
		setOnKeyListener(keyListener);
		setOnScrollListener(scrollListener);
		markInitialized();
	}

}
