package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

/**
 * Base of the trade list screens: the list handling of AbstractListActivity, with the screen set
 * up in initView.
 */
public abstract class TradeAbstractListActivity extends AbstractListActivity {

	/** Rows of one page of a paged trade query. */
	protected static final int MAX_ROW_COUNT = 20;

	@Override
	public void initContent(Bundle savedInstanceState) {
		initView(savedInstanceState);
	}

	public void initView(Bundle savedInstanceState) {
	}

	@Override
	public CharSequence getTitleName() {
		return getActivityTitle();
	}

	public CharSequence getActivityTitle() {
		return super.getTitleName();
	}

	public ListView getTradeListView() {
		return getListView();
	}

	public ListView getDataListView() {
		return getListView();
	}

	public void setListAdapter(ListAdapter adapter) {
		setAdapter(adapter);
	}

	public void showProgress() {
		showLoading();
	}

	public void dismissProgressDialog() {
		dismissLoading();
	}
}
