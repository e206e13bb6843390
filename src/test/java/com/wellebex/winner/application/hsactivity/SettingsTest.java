/*
 * Checks the settings screen reached by route 1-20: the text-size check and its persistence,
 * traffic stats and their reset, turning the site chooser back on, and the upgrade prompt for
 * suggested and forced versions. Preference clicks go through each preference's listener, and
 * click idles the main looper so dialogs and toasts exist before the asserts. SEEDED holds the
 * seeded state once for the class. restoreVersions copies its two version settings back into both
 * the server and the app's key-value store after each test, so a changed version does not carry
 * into the next test.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;

import com.wellebex.stub.State;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.setting.UserSetActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityRouter;
import unnamed.KeyValueStore;

/** The settings screen, its checks and the upgrade prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppShellTestBase {

	/**
	 * Only the two version settings are read from it, as the values to restore.
	 */
	private static final State SEEDED = State.seed();
	private SplashActivity splash;

	@Before
	public void start() {
		registered();
	}

	private UserSetActivity openSettings() {
		splash = startApp();
		started(HomeConfigActivity.class);
		ActivityRouter.startPage(splash, "1-20");
		return next(UserSetActivity.class);
	}

	/**
	 * Calls the listener directly instead of clicking the preference view, then idles the looper
	 * so whatever the listener posted has run.
	 */
	private static void click(UserSetActivity settings, String key) {
		Preference preference = settings.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
		shadowOf(settings.getMainLooper()).idle();
	}

	@Test
	public void textSizeIsCheckedAndKeptAfterRestart() {
		UserSetActivity settings = openSettings();
		EditTextPreference size = (EditTextPreference) settings.findPreference("pref_content_text_size_key");
		// The listener returns false for non-numeric text and for numbers outside 10 to 30, such
		// as 31, each with its own toast, and true for 25.
		assertFalse(size.getOnPreferenceChangeListener().onPreferenceChange(size, "abc"));
		assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
		assertFalse(size.getOnPreferenceChangeListener().onPreferenceChange(size, "31"));
		assertEquals("数字应该在10和30之间", ShadowToast.getTextOfLatestToast());
		assertTrue(size.getOnPreferenceChangeListener().onPreferenceChange(size, "25"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		// The listener only validates; setText stores the value, which a new UserSetActivity and
		// the default shared preferences then both show.
		size.setText("25");

		UserSetActivity again = Robolectric.buildActivity(UserSetActivity.class).setup().get();
		assertEquals("25", ((EditTextPreference) again.findPreference("pref_content_text_size_key")).getText());
		assertEquals("25", PreferenceManager.getDefaultSharedPreferences(app()).getString("pref_content_text_size_key", null));
	}

	@Test
	public void trafficIsShownAndReset() {
		UserSetActivity settings = openSettings();
		click(settings, "pref_query_flux_key");
		String traffic = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(traffic, traffic.startsWith("本次访问流量"));
		// Before any reset the message ends with the no-data text for the last reset time; after
		// the reset, flow_reset_time holds something other than that text.
		assertTrue(traffic, traffic.endsWith("上次重置时间        无数据!"));

		click(settings, "pref_reset_flux_key");
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定重置流量统计？", shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(settings.getMainLooper()).idle();
		assertEquals("流量重置成功", ShadowToast.getTextOfLatestToast());
		assertNotEquals("无数据!", app().getDataManager().getValue("flow_reset_time"));
	}

	@Test
	public void siteChooserIsTurnedBackOn() {
		// site_select_show is stored as the string false before settings open, and the click sets
		// it back to the string true.
		app().getDataManager().putValue("site_select_show", "false");
		UserSetActivity settings = openSettings();
		click(settings, "pref_site_select");
		assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("true", app().getDataManager().getValue("site_select_show"));
	}

	@After
	public void restoreVersions() {
		// the app keeps the 300 answer in its key-value store, which outlives the test
		for (String key : new String[] { "c_update_sug_ver", "c_update_force_ver" }) {
			// Both sides get the seeded value, because resetting only the server would leave the
			// app's stored answer in place.
			server.state.setSetting(1, key, SEEDED.setting(1, key));
			KeyValueStore.getInstance(app()).updateKeyValue(key, SEEDED.setting(1, key), "");
		}
	}

	@Test
	public void newerVersionOffersTheDownload() {
		// With the suggested version above the forced one, the startup prompt offers the update
		// and its negative button lets the user keep using the app.
		server.state.setSetting(1, "c_update_sug_ver", "2.0.2.0");
		server.state.setSetting(1, "c_update_force_ver", "2.0.0.0");
		splash = startApp();
		started(HomeConfigActivity.class);
		waitUntil("the upgrade prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("有版本更新", shadowOf(prompt).getMessage().toString());
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 继续使用

		ActivityRouter.startPage(splash, "1-20");
		UserSetActivity settings = next(UserSetActivity.class);
		click(settings, "pref_update_key");
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		// The settings check opens a new dialog instead of returning the startup prompt; its
		// positive button starts an ACTION_VIEW for the download.
		assertNotSame(prompt, upgrade);
		upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(settings.getMainLooper()).idle();
		Intent download = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://127.0.0.1/winner.apk", download.getDataString());
	}

	@Test
	public void aBuildOlderThanTheForcedOneCanOnlyUpgrade() {
		// Forced equal to suggested turns the prompt's negative button into the upgrade button.
		server.state.setSetting(1, "c_update_sug_ver", "2.0.2.0");
		server.state.setSetting(1, "c_update_force_ver", "2.0.2.0");
		// the forced prompt closes the connections, so the market init answer may never come
		splash = launch();
		started(HomeConfigActivity.class);
		waitUntil("the upgrade prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("升级版本", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

		ActivityRouter.startPage(splash, "1-20");
		UserSetActivity settings = next(UserSetActivity.class);
		click(settings, "pref_update_key");
		AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(prompt, upgrade);
		assertEquals("升级版本", upgrade.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// On the forced dialog the positive button is hidden, so upgrading is the only choice.
		assertEquals(View.GONE, upgrade.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
	}
}
