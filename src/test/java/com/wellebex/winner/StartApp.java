package com.wellebex.winner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stub.State;
import com.wellebex.stub.StubServer;
import com.wellebex.winner.hazq.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the stand-in server from stubs/ and launches the app's launcher activity under
 * Robolectric, the app's host here. It follows the app from screen to screen, prints each screen's
 * activity and visible texts and writes a PNG of it into target/screens/. As a user does on the
 * first run, it presses OK on the site chooser and registers a phone with the verify code the
 * stand-in issued (printed in its log).
 * Run: {@code mvn -B -q test-compile exec:java}
 */
public class StartApp {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Walk.class);
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Walk {

		static final String PHONE = "13912345678";

		@Test
		public void walk() throws Exception {
			try (StubServer server = new StubServer(State.seed()).start(StubServer.NET_PORT, StubServer.SSL_PORT)) {
				Application app = RuntimeEnvironment.getApplication();
				shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
				Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
				for (int screen = 1; next != null && screen <= 6; screen++) {
					@SuppressWarnings("unchecked")
					Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
					Activity activity = Robolectric.buildActivity(type, next).setup().get();
					settle(3000);
					show(activity, screen);
					next = shadowOf(app).getNextStartedActivity();
					if (next == null && activity.findViewById(R.id.sites_ok) != null) {
						activity.findViewById(R.id.sites_ok).performClick();
						settle(500);
						next = shadowOf(app).getNextStartedActivity();
					}
					if (next == null && activity.findViewById(R.id.phone_num_et) != null) {
						((EditText) activity.findViewById(R.id.phone_num_et)).setText(PHONE);
						activity.findViewById(R.id.get_code_btn).performClick();
						settle(2000);
						((EditText) activity.findViewById(R.id.confirm_code_et)).setText(
								server.state.row("registrations", "phone", PHONE).get("verify_code"));
						activity.findViewById(R.id.verify).performClick();
						settle(2000);
						next = shadowOf(app).getNextStartedActivity();
					}
				}
			}
		}

		/**
		 * Runs the main looper in step with real time while the app's threads talk to the stand-in.
		 * Robolectric's ViewAnimator shadow divides by the child count when an empty flipper flips
		 * (a device just shows nothing): that host error is skipped.
		 */
		static void settle(long millis) throws InterruptedException {
			for (long t = 0; t < millis; t += 100) {
				Thread.sleep(100);
				try {
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				} catch (ArithmeticException e) {
					System.out.println("  (host: " + e + " from an empty ViewFlipper)");
				}
			}
		}

		static void show(Activity activity, int screen) throws Exception {
			Dialog dialog = ShadowDialog.getLatestDialog();
			View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
					: activity.getWindow().getDecorView();
			StringBuilder texts = new StringBuilder();
			collect(activity.getWindow().getDecorView(), texts);
			if (root != activity.getWindow().getDecorView()) {
				texts.append("\n  dialog:");
				collect(root, texts);
			}
			System.out.println("screen " + screen + ": " + activity.getClass().getName() + texts);
			File dir = new File("target/screens");
			dir.mkdirs();
			View shot = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(shot.getWidth(), shot.getHeight(), Bitmap.Config.ARGB_8888);
			shot.draw(new Canvas(bitmap));
			if (root != shot) {
				Canvas canvas = new Canvas(bitmap);
				canvas.translate((shot.getWidth() - root.getWidth()) / 2f, (shot.getHeight() - root.getHeight()) / 2f);
				root.draw(canvas);
			}
			File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("  -> " + png);
		}

		static void collect(View view, StringBuilder texts) {
			if (view.getVisibility() != View.VISIBLE) {
				return;
			}
			if (view instanceof TextView) {
				CharSequence text = ((TextView) view).getText();
				if (text != null && text.toString().trim().length() > 0) {
					texts.append(view instanceof Button ? "\n  [" + text + "]" : "\n  " + text);
				}
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					collect(((ViewGroup) view).getChildAt(i), texts);
				}
			}
		}
	}
}
