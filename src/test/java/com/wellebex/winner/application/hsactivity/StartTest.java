package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs S1 and S2: the site chooser and the splash's routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppShellTestBase {

	@Test
	public void siteChooserMeasuresTheSiteAndSavesIt() {
		SiteSelectActivity sites = Robolectric.buildActivity(SiteSelectActivity.class).setup().get();
		LinearLayout list = sites.findViewById(R.id.sites_list);
		assertEquals("本地", text(list.getChildAt(0), R.id.site_name));

		sites.findViewById(R.id.sites_velocimetry).performClick();
		waitUntil("a measured speed", () -> text(list.getChildAt(0), R.id.site_ping).matches("\\d+"));

		sites.findViewById(R.id.sites_ok).performClick();
		assertEquals("127.0.0.1:9100:9101:9103:9102:本地", app().getDataManager().getValue("site_current"));
		next(SplashActivity.class);
	}

	@Test
	public void unregisteredPhoneIsSentToRegistration() {
		SplashActivity splash = startApp();
		// the managers WinnerApplication built from res/raw: winner_config, sysparam, requirementscfg
		assertEquals("127.0.0.1:9100:9101:9103:9102:本地", app().getQuoteManager().getValue("site_cm"));
		assertEquals("买入", app().getConfigManager().getItemName("1-21-4-1"));
		assertTrue(app().getSettingsManager().isStockApp());
		assertEquals(2, app().getServerManager().getEntries().size()); // stock and margin (1-21-9)
		assertTrue(text(splash, R.id.splash_text1).startsWith("Version: "));
		next(PhoneNumLoginActivity.class);
	}

}
