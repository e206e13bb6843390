package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wellebex.stub.State;
import com.wellebex.stub.StubServer;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.application.hsactivity.splash.SplashActivity;
import com.wellebex.winner.hazq.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.NetworkHelper;

/**
 * Shared steps of the app-shell tests: the stand-in runs for each test class, and the app is
 * started the way its launcher does (site chooser, then splash).
 */
public abstract class AppShellTestBase {

	protected static final String PHONE = "13912345678";
	protected static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new StubServer(State.seed()).start(StubServer.NET_PORT, StubServer.SSL_PORT);
	}

	@AfterClass
	public static void stopServer() {
		server.close();
	}

	@After
	public void closeConnections() {
		NetworkHelper.closeConnections();
	}

	protected static WinnerApplication app() {
		return (WinnerApplication) RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper until the condition holds; replies come in on the network threads. */
	protected static void waitUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out waiting for " + what);
	}

	protected static void waitForToast(String text) {
		waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The next activity the app starts, checked but not created. */
	protected static Intent started(Class<? extends Activity> type) {
		waitUntil(type.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
		Intent intent = shadowOf(app()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The next activity the app starts, created and shown. */
	protected static <T extends Activity> T next(Class<T> type) {
		return Robolectric.buildActivity(type, started(type)).setup().get();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Gives the phone a certificate at the stand-in and stores both in the app, as activation does. */
	protected static void registered() {
		String certificate = "c0ffee" + System.nanoTime();
		Map<String, String> registration = server.state.row("registrations", "phone", PHONE);
		if (registration == null) {
			registration = server.state.add("registrations", "phone", PHONE, "verify_code", "");
		}
		registration.put("certificate", certificate);
		app().getDataManager().putValue("user_telephone", PHONE);
		app().getDataManager().putValue("user_cert", certificate);
	}

	/**
	 * Launcher (site chooser) → OK → splash, which routes on by itself. Its thread asks for the
	 * market init after routing; as a user, the test goes on once that answer is in.
	 */
	protected static SplashActivity startApp() {
		SplashActivity splash = launch();
		waitUntil("market init", () -> app().networkEvent != null);
		return splash;
	}

	/** Launcher (site chooser) → OK → splash, without waiting for any answer. */
	protected static SplashActivity launch() {
		SiteSelectActivity sites = Robolectric.buildActivity(SiteSelectActivity.class).setup().get();
		sites.findViewById(R.id.sites_ok).performClick();
		return next(SplashActivity.class);
	}
}
