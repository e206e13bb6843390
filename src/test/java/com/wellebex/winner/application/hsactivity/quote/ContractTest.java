package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.QuoteNavigator;

/** Job Q23: the futures contract IF0001, picked in the home screen's index ticker, and its contract details. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest extends OneStockTestBase {

	@Test
	public void contractScreenListsTheDetails() {
		registered();
		startApp();
		HomeConfigActivity home = next(HomeConfigActivity.class);
		LinearLayout indexes = home.findViewById(R.id.home_index_vf);
		waitUntil("index ticker", () -> indexes.findViewWithTag("IF0001") != null);
		View future = indexes.findViewWithTag("IF0001");
		waitUntil("futures quote", () -> !"".equals(text(future, R.id.home_index_price)));
		future.performClick();
		ColligateActivity colligate = next(ColligateActivity.class);
		assertEquals("IF0001", text(colligate, R.id.stock_code));

		QuoteNavigator.openContract(colligate, colligate.hasContextMenuItems());
		ContractActivity contract = next(ContractActivity.class);
		ListView details = contract.findViewById(R.id.contractlist);
		waitUntil("contract details", () -> details.getAdapter() != null && details.getAdapter().getCount() > 0);
	}
}
