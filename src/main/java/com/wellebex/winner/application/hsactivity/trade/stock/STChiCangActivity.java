/*
 * Lists the user's stock positions and opens STDetailActivity for a row. The account type in the
 * session decides whether the position query is sent in credit mode, and the replies go to a
 * ChiCangQueryHandler bound to this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.ChiCangQueryHandler;
import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class STChiCangActivity extends TradeListActivity {
	/**
	 * Receives the position query reply sent from submitQuery.
	 */
	protected Handler handler = new ChiCangQueryHandler(this);
	private boolean isCreditAccount;

	@Override
	protected boolean submitQuery() {
		showLoading();
		// The third argument selects the credit-account query; both branches use the same handler.
		if (isCreditAccount) {
			TradeRequestHelper.queryStockPosition(handler, null, true);
		} else {
			TradeRequestHelper.queryStockPosition(handler, null, false);
		}
		return true;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stock_chicang_activity);
		// The list view is set up on the new layout before the base initContent runs.
		getDataListView().setOnCreateContextMenuListener(this);
		getDataListView().setEmptyView(findViewById(R.id.empty));
		getDataListView().setTextFilterEnabled(false);
		getDataListView().requestFocus();
		getDataListView().requestFocusFromTouch();
		super.initContent(savedInstanceState);
		// Defaults to 1 when there is no session. A value of 1 clears the credit flag and 3 sets
		// it, while any other value leaves it as it was, which is false for a new instance.
		int bsflag = 1;
		if (WinnerApplication.getInstance().getServerManager().getUserSession() != null) {
			bsflag = WinnerApplication.getInstance().getServerManager()
					.getUserSession().getAccountInfo().getAccountType();
		}

		if (bsflag == 1) {
			isCreditAccount = false;
		} else if (bsflag == 3) {
			isCreditAccount = true;
		}

		targetActivityClass = STDetailActivity.class;
		// Sets the shared static mode that STDetailActivity reads when it opens.
		STDetailActivity.MODE_READ = STDetailActivity.MODE_ORDER;
		titleStringId = R.string.st_stocks;
		// Fills the inherited titleViews array from this layout's three header views.
		titleViews[0] = (TextView) findViewById(R.id.leftview);
		titleViews[1] = (TextView) findViewById(R.id.centerview);
		titleViews[2] = (TextView) findViewById(R.id.rightview);

		titleId = R.string.stock_detail_activity_title;
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getCachedMenus();
	}
}
