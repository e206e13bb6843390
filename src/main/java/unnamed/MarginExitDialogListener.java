/*
 * Whichever dialog button is pressed, logs out through the server manager and then finishes the
 * margin trade activity. The which argument is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;

public class MarginExitDialogListener implements DialogInterface.OnClickListener {

	final MarginTradeActivity activity;

	public MarginExitDialogListener(MarginTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		WinnerApplication.getInstance().getServerManager().logout();
		activity.finish();
	}

}
