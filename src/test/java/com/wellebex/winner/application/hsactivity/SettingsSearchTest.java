/*
 * Opens settings from a registered start, types 600 on its soft keyboard, picks the suggestion for
 * 600000 and checks that ColligateActivity starts with that stock. The pick goes through the
 * keyboard's suggestion list, the same as on the home screen, so closing the keyboard is exercised
 * on the settings host.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityRouter;
import unnamed.QuoteItem;

/** The settings screen's stock search: a pick closes the keyboard on a host that is no AbstractActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSearchTest extends AppShellTestBase {

	@Test
	public void searchOpensThePickedStock() {
		registered();
		SplashActivity splash = startApp();
		started(HomeConfigActivity.class);
		ActivityRouter.startPage(splash, "1-20");
		UserSetActivity settings = next(UserSetActivity.class);
		settings.findViewById(R.id.search_button).performClick();
		MySoftKeyBoard keyboard = settings.softKeyBoard;
		keyboard.keyboardView.findViewById(R.id.num_600).performClick();
		// The wait needs the code in stockInfoCache as well as an adapter, so the suggestion array
		// already holds the entry.
		waitUntil("suggestions", () -> keyboard.stockListView.getAdapter() != null
				&& keyboard.stockInfoCache.containsKey("600000"));
		// Entries are matched on the code plus separator, so only the exact code is clicked, with
		// its index as both position and id.
		for (int i = 0; i < keyboard.codeAndNameArray.length; i++) {
			if (keyboard.codeAndNameArray[i].startsWith("600000" + MySoftKeyBoard.separator)) {
				keyboard.stockListView.performItemClick(null, i, i);
			}
		}
		QuoteItem stock = (QuoteItem) started(ColligateActivity.class).getSerializableExtra("stock_key");
		assertEquals("浦发银行", stock.getName());
	}
}
