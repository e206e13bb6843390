package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

/**
 * Date screen whose executeQuery sends nothing and just returns true. initView sets sourcePage
 * before the superclass builds the view and clears the context-menu listener afterwards, and list
 * clicks are passed on to the superclass.
 */
public class FuZBDLShuiActivity extends TradeWithDateActivity {
	protected String sourcePage;
	@Override
	public void initView(Bundle savedInstanceState) {
		// Set before super.initView, so it already holds this value while the superclass
		// initialises.
		sourcePage = "FuZBDLSActivity";
		super.initView(savedInstanceState);
		setContextMenu((View.OnClickListener) null);
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// The cast throws ClassCastException if the row view is not a DataSetTableView.
		DataSetTableView view = (DataSetTableView) v;
	}

	@Override
	protected boolean executeQuery() {
		return true;
	}
	
	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_fzbdls);
	}
}
