/*
 * Dialog button handler whose onClick has no body, so the button only gets the dialog's own
 * default handling, such as dismissal for AlertDialog buttons.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

	final FuturesTradeActivity activity;

	public NoOpDialogListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
