/*
 * Drives the app's start-up path under Robolectric: the site chooser, the splash screen's routing
 * of a phone that is not registered, and the crash handler's log file. Each test starts its own
 * activity and checks the results through the app's managers, the view tree or the files under the
 * shadowed external storage. The crash test swaps the process-wide default uncaught-exception
 * handler and puts the old one back in a finally block.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.hazq.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.CrashHandler;

/** The site chooser, the splash's routing and the crash log. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppShellTestBase {

	@Test
	public void siteChooserMeasuresTheSiteAndSavesIt() {
		SiteSelectActivity sites = Robolectric.buildActivity(SiteSelectActivity.class).setup().get();
		LinearLayout list = sites.findViewById(R.id.sites_list);
		assertEquals("本地", text(list.getChildAt(0), R.id.site_name));

		sites.findViewById(R.id.sites_velocimetry).performClick();
		// The ping field holds only digits once a measurement has come back, so the wait polls
		// until the first row's text matches one or more digits.
		waitUntil("a measured speed", () -> text(list.getChildAt(0), R.id.site_ping).matches("\\d+"));

		sites.findViewById(R.id.sites_ok).performClick();
		// The saved site is one colon-joined string that ends in the name shown in the first row
		// of the list.
		assertEquals("127.0.0.1:9100:9101:9103:9102:本地", app().getDataManager().getValue("site_current"));
		started(SplashActivity.class); // not created: its thread would still be connecting as the next test starts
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

	@Test
	public void crashIsWrittenToTheLog() throws Exception {
		// The handler in place before the test is kept so the finally block can restore it, and
		// later tests in the same process do not run with the one CrashHandler installs.
		Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
		try {
			// the log needs a card; a process starts the app (and its handler) once, so earlier tests' go
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			// Clearing the default first means the handler fetched two lines below can only be one
			// that init set, not one left behind by an earlier test.
			Thread.setDefaultUncaughtExceptionHandler(null);
			CrashHandler.init(app());
			// The handler is called directly instead of throwing, so the test thread keeps running
			// and can then read the log.
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
					new IllegalStateException("boom"));
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(host);
		}
		// The log folder is named after the package and sits under the external storage root,
		// which reads as mounted only because of the shadow state set above.
		File[] logs = new File(Environment.getExternalStorageDirectory(), app().getPackageName()).listFiles();
		assertEquals(1, logs.length);
		assertTrue(logs[0].getName().startsWith("crash--"));
		assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("IllegalStateException: boom"));
	}
}
