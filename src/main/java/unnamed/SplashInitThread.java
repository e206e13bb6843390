/*
 * Runs splash startup work on its own thread. It connects to the saved current site and reports
 * progress text, then triggers the next step and queries the quote version. It then registers
 * handlers and push types and finally schedules a timeout task.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.splash.SplashActivity;

public class SplashInitThread extends Thread {
	
	final SplashActivity activity;
	
	/**
	 初始启动线程 
	 */
	public SplashInitThread(final SplashActivity splashActivity){
		super();
		this.activity = splashActivity;
	}
	
	@Override
	public void run() {
		SplashActivity.showStatus(activity, "连接服务器");

		// 网络类型为tcp时传1，否则传0
		boolean connectSuccessful = NetworkHelper.connect(
				SplashActivity.getWinnerApp(activity).getDataManager().getValue("site_current"), 
				SplashActivity.getWinnerApp(activity).getDataManager().getValue("network_type").equals("tcp")
				? 1
				: 0);

		// A failed connection is reported, but startup continues.
		if (!connectSuccessful) {
			SplashActivity.showStatus(activity, "连接服务器失败!");
		}
	
		SplashActivity.showStatus(activity, "启动中...");
	
		activity.handler.postDelayed(activity.delayedTask, 100);
		SplashActivity.jumpToNext(activity);
		SplashActivity.getWinnerApp(activity).getQuoteManager().queryVersion(activity.handler);
		SplashActivity.getWinnerApp(activity).registerHandler();
		SplashActivity.getWinnerApp(activity).unregisterHandler();
		SplashActivity.getWinnerApp(activity).registerPushTypes();
	
		// splash_out_time is in seconds and is multiplied by 1000 to give the delay in
		// milliseconds; 5 gives 5000 ms.
		activity.handler.postDelayed(
				SplashActivity.getTimeoutTask(activity), 
				SplashActivity.getWinnerApp(activity).getQuoteManager().getInt("splash_out_time") * 1000);
	}
}
