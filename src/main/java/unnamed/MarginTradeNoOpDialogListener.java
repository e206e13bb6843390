/*
 * A dialog button listener whose click does nothing, so pressing the button only triggers the
 * dialog's own dismissal; the stored activity is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;

public class MarginTradeNoOpDialogListener implements DialogInterface.OnClickListener {

	final MarginTradeActivity activity;

	public MarginTradeNoOpDialogListener(MarginTradeActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		return;
	}
}
