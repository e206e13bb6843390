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

/**
 * The futures contract IF0001, picked in the home screen's index ticker (which follows its pushed price), and
 * its contract details.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTest extends OneStockTestBase {

	@Test
	public void contractScreenListsTheDetails() {
		registered();
		// the index ticker alone on home: the app hands pushes to the last subscriber only
		app().getQuoteManager().updateValue("home_config", "[(2:2)]");
		startApp();
		HomeConfigActivity home = next(HomeConfigActivity.class);
		LinearLayout indexes = home.findViewById(R.id.home_index_vf);
		waitUntil("index ticker", () -> indexes.findViewWithTag("IF0001") != null);
		View future = indexes.findViewWithTag("IF0001");
		waitUntil("futures quote", () -> "3971.4".equals(text(future, R.id.home_index_price)));
		// a new trade is pushed (function 101): its price has the contract's own unit (10)
		server.state.add("ticks", "code_type", "17665", "code", "IF0001", "time", "150100", "price", "3980.0",
				"volume", "1000", "bs", "B");
		waitUntil("pushed price", () -> "3980.0".equals(text(future, R.id.home_index_price)));
		assertEquals("1.23%", text(future, R.id.home_index_updownprecent));
		future.performClick();
		ColligateActivity colligate = next(ColligateActivity.class);
		assertEquals("IF0001", text(colligate, R.id.stock_code));

		QuoteNavigator.openContract(colligate, colligate.getCurrentStock());
		ContractActivity contract = next(ContractActivity.class);
		ListView details = contract.findViewById(R.id.contractlist);
		waitUntil("contract details", () -> details.getAdapter() != null && details.getAdapter().getCount() > 0);
	}
}
