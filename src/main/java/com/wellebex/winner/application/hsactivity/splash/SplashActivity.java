/*
 * Runs the launch screen: it shows the client version and a progress bar, calls app.init, then
 * starts a SplashInitThread and later routes the user either to page "1-4" or to
 * PhoneNumLoginActivity. The handler is shared by status updates, the scheduled tasks and network
 * replies, because sendActivationRequest passes it to NetworkHelper. The jumpPending flag makes
 * the final navigation happen at most once, and jumpToNext, cancelLaunch and onDestroy each stop
 * or disarm the pending work. Static bridge methods at the end give the helper listeners, tasks
 * and handler access to private members.
 */
package com.wellebex.winner.application.hsactivity.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.macs.MacsRegOrActivePacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;
import com.wellebex.winner.hazq.R;

import unnamed.ActivityRouter;
import unnamed.NetworkHelper;
import unnamed.NetworkSettingsListener;
import unnamed.SplashExitOrRetryListener;
import unnamed.SplashInitThread;
import unnamed.SplashNetworkHandler;
import unnamed.SplashNextStepTask;
import unnamed.SplashProgressTask;
import unnamed.SplashRetryListener;
import unnamed.SplashTextTask;
import unnamed.StringUtils;

public class SplashActivity extends Activity {

	private TextView versionText;
	private TextView loadingText;
	private WinnerApplication app;
	private ProgressBar progressBar;
	final int retryCount = 3;
	/**
	 * Stays true until jumpToNext runs once or onDestroy clears it, so a second jump request after
	 * that does nothing.
	 */
	private boolean jumpPending = true;
	private final int initialStep = 1;
	private final int maxProgress = 100;
	/**
	 * Removed from the handler both in jumpToNext and in cancelLaunch, so it cannot run after
	 * launch has finished or been cancelled.
	 */
	private Runnable timeoutTask  = new SplashNextStepTask(this);

	public Runnable delayedTask  = new SplashProgressTask(this);;
	public Handler handler = new SplashNetworkHandler(this);

	/**
	 * Posts a SplashTextTask through handler instead of writing to loadingText directly, so the
	 * text change is queued on the handler rather than applied in the caller's current step.
	 */
	private void showStatus(final String status) {
		handler.post(new SplashTextTask(this, status));
	}

	/**
	 * A dialog appears only when isAvailable is false, and its message switches to the
	 * access-point text when isWapConnection is true. Both buttons share one
	 * NetworkSettingsListener, and any exception from building or showing the dialog is printed
	 * and swallowed.
	 */
	private void showNetworkError(boolean isAvailable) {
		String ok = "设置";
		String message = "网络连接不可用,请到系统设置中打开网络连接!";
		if (!isAvailable) {

			if (isWapConnection (getApplicationContext ())) {

				message = "当前连接为WAP连接，请到系统设置中打开移动网络设置，进入接入点名称，设置接入点为NET。";

			}
			try {

				AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
				builder.setIcon (android.R.drawable.ic_dialog_alert).setCancelable (true).setTitle ("网络不可用").setMessage (message);

				NetworkSettingsListener networkSettingsListener = new NetworkSettingsListener(SplashActivity.this);
				builder.setPositiveButton (ok, networkSettingsListener);
				builder.setNegativeButton (android.R.string.cancel, networkSettingsListener);

				builder.show ();

			} catch (Exception e) {

				e.printStackTrace ();
			}
		}
	}

	/**
	 * Returns true only if the connectivity service exists, there is an active network, that
	 * network has extra info, it is connected, and the lowercased extra info contains "wap". For
	 * example, extra info "XWAP" becomes "xwap", which gives true, and "Internet" gives false.
	 */
	private boolean isWapConnection (Context context) {

		boolean isNetWork = false;
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService (CONNECTIVITY_SERVICE);

		if (connManager == null) {

			isNetWork = false;
		} else {
			NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo ();
			isNetWork = activeNetInfo != null && activeNetInfo.getExtraInfo () != null && activeNetInfo.isConnected ()
							&& activeNetInfo.getExtraInfo ().toLowerCase ().contains ("wap");
		}

		return isNetWork;
	}

	/**
	 * The flag is cleared before anything else, so a re-entrant call from showStatus or from a
	 * task cannot start a second navigation. Both timers are removed and the bar is set to full
	 * before choosing a route: forbidden registration goes to page "1-4", a logged-in user goes to
	 * page "1-4", and anyone else goes to the login screen, which is the only branch that calls
	 * finish here.
	 */
	private void jumpToNext() {
		if (jumpPending) {
			jumpPending = false;
			handler.removeCallbacks(timeoutTask);
			progressBar.setProgress(maxProgress);
			handler.removeCallbacks(delayedTask);
			Intent myIntent = new Intent();
			// 不需要注册模块
			if (this.app.getQuoteManager().getBoolean("is_forbidden_reg")) { // 不需要注册功能
				showStatus("启动主页...");
				// Copies the local telephone number into "user_telephone", so later reads such as
				// sendActivationRequest find it even though registration was skipped.
				app.getDataManager().putValue(
						"user_telephone",
						app.getDataManager().getLocalTelephone());
				ActivityRouter.startPage(this, "1-4", true);
			} else {
				if (app.getDataManager().isLoggedIn()) {
					showStatus("启动主页...");
					ActivityRouter.startPage(this, "1-4", true);
				} else {
					showStatus("启动注册页面...");

					myIntent.setClass(getApplicationContext(), PhoneNumLoginActivity.class);
					startActivity(myIntent);
					finish();
				}
			}
		}
	}

	/**
	 * Nulls the stored certificate before reporting expiry, so a later sendActivationRequest sends
	 * a null certificate.
	 */
	private void clearCertificate() {
		app.getDataManager().putValue("user_cert", null);
		showCertExpired();
	}

	private void showCertExpired() {
		String ok = "确定";
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle("信息提示").setMessage("证书失效，请重新注册激活！");
		// Because of jumpPending, this call navigates only if no jump has happened yet.
		jumpToNext();
		builder.setPositiveButton(ok, new SplashRetryListener(this));
	}

	/**
	 * With a non-empty phone number the reply goes to handler, and the certificate may be null
	 * here. With an empty phone number the request is skipped and launch continues straight to
	 * jumpToNext.
	 */
	public void sendActivationRequest() {
		String userPhone = WinnerApplication.getInstance().getDataManager().getValue("user_telephone");
		String cert = WinnerApplication.getInstance().getDataManager().getValue("user_cert");

		if (!StringUtils.isEmpty((CharSequence) userPhone)) {
			MacsRegOrActivePacket request = new MacsRegOrActivePacket();
			request.setMobileTel(userPhone);
			request.setActionIn(3L);
			request.setCertificate(cert);
			NetworkHelper.sendRequest(request, handler);
		} else {
			jumpToNext();
		}
	}

	/**
	 * Called on the back key. It closes connections and removes both tasks, and it always returns
	 * true.
	 */
	public boolean cancelLaunch() {
		NetworkHelper.closeConnections();
		handler.removeCallbacks(timeoutTask);
		handler.removeCallbacks(delayedTask);
		return true;
	}

	/**
	 * Retry and exit share one listener. The dialog is shown only while the activity is not
	 * finishing, but delayedTask is removed in either case, so progress stops even when no dialog
	 * appears.
	 */
	public void showConnectFailed() {
		String retry = "连接";
		String exit = "退出";
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert);
		builder.setTitle("信息提示").setMessage("连接服务器失败，再次尝试连接？");
		SplashExitOrRetryListener retryOrExitListener = new SplashExitOrRetryListener(this);
		builder.setPositiveButton(retry, retryOrExitListener);
		builder.setNegativeButton(exit, retryOrExitListener);
		if (!this.isFinishing()) {
			builder.show();
		}
		handler.removeCallbacks(delayedTask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("SplashActivity", "***START***");
		app = ((WinnerApplication) getApplication());

		setContentView(R.layout.splash_activity);
		loadingText = (TextView) findViewById(R.id.splash_text3);
		versionText = (TextView) findViewById(R.id.splash_text1);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		// 1 * 100 / 20 = 5, so the bar starts at 5 of 100.
		progressBar.setProgress(initialStep * maxProgress / 20);
		loadingText.setText("加载本地数据");
		app.init(this);

		String splash_text_color = app.getQuoteManager().getValue("splash_text_color");

		// Color.parseColor throws IllegalArgumentException unless "#" plus the value forms a valid
		// colour. For example, "FFFFFF" gives white, while a null value gives "#null" and throws.
		loadingText.setTextColor(Color.parseColor("#" + splash_text_color));
		versionText.setTextColor(Color.parseColor("#" + splash_text_color));

		String versionStr = app.getQuoteManager().getValue("version_client");
		versionText.setText("Version: " + versionStr);
		// Started only after the views, colours and version text are set, so the thread sees
		// fields that are already assigned.
		new SplashInitThread(this).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disarms jumpToNext so that a task or reply arriving after destruction cannot start
		// another activity.
		this.jumpPending = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			cancelLaunch();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Static bridges used by the helper classes to read fields or call private methods. They
	 * return live references, not copies.
	 */
	public static WinnerApplication getWinnerApp(SplashActivity activity) {
		return activity.app;
	}

	public static void showStatus(SplashActivity activity, String status) {
		activity.showStatus(status);
	}

	public static void showNetworkError(SplashActivity activity, boolean isAvailable) {
		activity.showNetworkError(isAvailable);
	}

	public static void jumpToNext(SplashActivity activity) {
		activity.jumpToNext();
	}

	public static boolean isJumpPending(SplashActivity activity) {
		return activity.jumpPending;
	}

	public static ProgressBar getProgressBar(SplashActivity activity) {
		return activity.progressBar;
	}

	public static Runnable getTimeoutTask(SplashActivity activity) {
		return activity.timeoutTask;
	}

	public static void clearCertificate(SplashActivity activity) {
		activity.clearCertificate();
	}

	public static TextView getLoadingText(SplashActivity activity) {
		return activity.loadingText;
	}
}
