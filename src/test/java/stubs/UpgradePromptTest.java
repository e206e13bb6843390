package stubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.wellebex.winner.application.hsactivity.AppShellTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job S3: the start's parameter update (MACS 300) brings a newer suggested version. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePromptTest extends AppShellTestBase {

	@Test
	public void newerSuggestedVersionShowsTheUpgradePrompt() {
		server.state.setSetting(1, "c_update_sug_ver", "2.0.2.0");
		startApp();
		waitUntil("the upgrade prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "版本升级".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("有版本更新", String.valueOf(shadowOf(prompt).getMessage()));
	}
}
