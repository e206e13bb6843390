/*
 * Starts from the margin session that MarginTestBase sets up and advances the main looper clock by
 * the configured trade_timeinterval with no input. It then checks that the session is cleared, the
 * hub activity finishes, and LoginActivity opens with the expiry message. stopTimer cancels the
 * SessionTimeoutTimer singleton after each test so it cannot fire during a later test.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.application.hsactivity.trade.margin.MarginTestBase;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.SessionTimeoutTimer;

/** A margin session left alone for trade_timeinterval ends, and the login screen says why. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest extends MarginTestBase {

	@After
	public void stopTimer() {
		SessionTimeoutTimer.getInstance().cancel();
	}

	@Test
	public void idleMarginSessionExpires() {
		assertTrue(app().getServerManager().isMarginMode());
		// idleFor runs every task due within that many milliseconds, so a timer set for the
		// interval fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(app().getQuoteManager().getNumber("trade_timeinterval")));
		next(LoginActivity.class);
		assertTrue(hub.isFinishing());
		assertNull(app().getServerManager().getCurrentSession());
		assertEquals("由于您长时间没有进行操作，登录已过期。",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
