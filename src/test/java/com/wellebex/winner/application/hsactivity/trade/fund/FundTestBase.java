package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeHubTestBase;

import unnamed.FilterId;

/** The fund tests' start: client 10001 at the hub, screens open from the fund tab's tiles. */
public abstract class FundTestBase extends TradeHubTestBase {

	/** A tile of the hub's fund tab: its trade filter, or its query filter. */
	protected <T extends Activity> T fundTile(boolean query, String id, Class<T> type) {
		hub.showFundTab();
		if (query) {
			hub.getWindow().getDecorView().findViewWithTag(FilterId.FILTER_FUND_QUERY_ID).performClick();
		}
		return tile(id, type);
	}

	protected static int rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter == null ? -1 : adapter.getCount();
	}
}
