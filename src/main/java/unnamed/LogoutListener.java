/*
 * Dialog button handler that logs the session out through the application's server manager and
 * then finishes the trade activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;

/**退出按钮监听器
 *
 */
public class LogoutListener implements DialogInterface.OnClickListener {
	final StockTradeActivity activity;
	
	public LogoutListener(StockTradeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so any button bound to this listener logs out.
		WinnerApplication.getInstance().getServerManager().logout();
		activity.finish();
	}

}
