/*
 * Checks, under Robolectric, what HelpActivity inherits as a screen: page routing by id, the MENU
 * key's grid dialog, the soft stock-code keyboard and the home button. Before each test the
 * application is initialised and a fresh HelpActivity is created and set up; afterwards the
 * network helper's connections are closed.
 */
package com.wellebex.winner.application.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.wellebex.winner.application.hsactivity.help.HelpActivity;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;
import com.wellebex.winner.hazq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityRouter;
import unnamed.MenuItemData;
import unnamed.NetworkHelper;

/** The chrome every screen gets from AbstractActivity: routing, MENU grid, soft keyboard, title bar. */
@RunWith(RobolectricTestRunner.class)
public class ScreenChromeTest {

	private HelpActivity help;

	@Before
	public void openScreen() {
		((WinnerApplication) RuntimeEnvironment.getApplication()).init(Robolectric.buildActivity(Activity.class).get());
		help = Robolectric.buildActivity(HelpActivity.class).setup().get();
	}

	@After
	public void closeConnections() {
		NetworkHelper.closeConnections();
	}

	@Test
	public void startPageOpensTheMappedActivityAndNothingForAnUnmappedId() {
		ActivityRouter.startPage(help, "1-18");
		assertEquals(InfoServiceMainActivity.class.getName(),
				shadowOf(help).getNextStartedActivity().getComponent().getClassName());
		// An id with no mapping starts nothing, so the next started activity is null rather than
		// some fallback screen.
		ActivityRouter.startPage(help, "1-99");
		assertNull(shadowOf(help).getNextStartedActivity());
	}

	@Test
	public void menuKeyOpensTheGridAndAnItemOpensItsScreen() {
		help.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
		// Clicks every grid position whose item title is mt_ZiXun. The view argument is null, so
		// only the position and the id reach the click handling.
		for (int i = 0; i < grid.getCount(); i++) {
			if (((MenuItemData) grid.getItemAtPosition(i)).titleResId == R.string.mt_ZiXun) {
				grid.performItemClick(null, i, i);
			}
		}
		assertEquals(InfoServiceMainActivity.class.getName(),
				shadowOf(help).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void softKeyboardTypesAStockCodeIntoItsField() {
		help.findViewById(R.id.search_button).performClick();
		assertTrue(help.keyboard.isShowing());
		// num_600 is one key that types three digits, so these four presses give 600, then 0, 3
		// and 6: 600036.
		for (int key : new int[] { R.id.num_600, R.id.num_0, R.id.num_3, R.id.num_6 }) {
			help.keyboard.keyboardView.findViewById(key).performClick();
		}
		assertEquals("600036", ((EditText) help.keyboard.keyboardView.findViewById(R.id.code_edit)).getText().toString());
	}

	@Test
	public void homeButtonLeavesTheScreenForHome() {
		help.findViewById(R.id.home_button).performClick();
		assertTrue(help.isFinishing());
	}

	/**
	 * Searches depth-first, each parent before its children, and returns the first view of the
	 * given type, or null when there is none.
	 */
	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
