/*
 * A single shared countdown that ends a trading session: when it finishes, it clears the server
 * session and opens the login screen. Its length is read from trade_timeinterval when the instance
 * is first created, so later changes to that setting do not affect it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

public class SessionTimeoutTimer extends CountDownTimer {
	
	public static SessionTimeoutTimer instance;
	
	public boolean timedOut;
	/**
	 * context and activity are public and must be assigned before the timer finishes, because
	 * onFinish uses both.
	 */
	public Context context;
	public AbstractActivity activity;
	
	private SessionTimeoutTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	public static SessionTimeoutTimer getInstance() {
		if (instance == null) {
			long timeOut = WinnerApplication.getInstance()
					.getQuoteManager().getNumber("trade_timeinterval");
			
			instance = new SessionTimeoutTimer(timeOut,1000);
		}
		
		return instance;
	}

	@Override
	public void onFinish() {
		// timedOut makes the logout run once; later finishes do nothing while it stays true.
		if (!timedOut){
			timedOut = true;
			if (!(activity instanceof HomeConfigActivity))
				activity.getWinnerApp().exitApp();
			WinnerApplication.getInstance().getServerManager().clearSession();
			Intent intentLogin = new Intent(context,LoginActivity.class);
			intentLogin.putExtra("ifshowdialog", true);
			// FLAG_ACTIVITY_NEW_TASK allows the activity to be started from a context that is not
			// an Activity.
			intentLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intentLogin);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

}
