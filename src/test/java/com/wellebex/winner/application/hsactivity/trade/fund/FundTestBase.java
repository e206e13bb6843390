package com.wellebex.winner.application.hsactivity.trade.fund;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeHubTestBase;

import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.FilterId;
import unnamed.FundRiskChecker;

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

	/** A form asks for the client's rating as it opens; a rated client goes on with no risk dialog. */
	protected static void rated() {
		waitUntil("client's rating", () -> FundRiskChecker.getRiskLevelName() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse("risk dialog", dialog != null && dialog.isShowing());
	}

	protected static int rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter == null ? -1 : adapter.getCount();
	}
}
