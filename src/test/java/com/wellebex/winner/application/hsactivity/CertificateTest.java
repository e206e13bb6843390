/*
 * Checks that a stored user certificate the server refuses at startup still leads to the home
 * screen, shows the invalid-certificate toast and is then removed from the data store.
 */
package com.wellebex.winner.application.hsactivity;

import static org.junit.Assert.assertNull;

import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's certificate check. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest extends AppShellTestBase {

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
