package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.hazq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs S1, S2 and R5: the site chooser, the splash's routing and its certificate check. */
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
		assertTrue(text(splash, R.id.splash_text1).startsWith("Version: "));
		next(PhoneNumLoginActivity.class);
	}

	@Test
	public void certificateTheServerRejectsIsCleared() {
		registered();
		app().getDataManager().putValue("user_cert", "forged");
		startApp();
		started(HomeConfigActivity.class);
		waitForToast("证书无效");
		assertNull(app().getDataManager().getValue("user_cert"));
	}
}
