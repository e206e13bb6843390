/*
 * Dialog button handler that logs out through the server manager and then finishes the futures
 * trade activity, whichever button it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;

/**
 * 功能说明：
 * 注销确认监听器
 */
public class LogoutConfirmListener implements DialogInterface.OnClickListener {

	final FuturesTradeActivity activity;

	public LogoutConfirmListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
			// Logout runs first, so the session is closed before the activity closes.
			WinnerApplication.getInstance().getServerManager().logout();
			activity.finish();
	}
}
