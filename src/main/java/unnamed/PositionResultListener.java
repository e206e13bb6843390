/*
 * Dialog click handler that just dismisses the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;

public class PositionResultListener implements DialogInterface.OnClickListener {
	final FuturesChiCangActivity activity;

	public PositionResultListener( FuturesChiCangActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		dialog.dismiss();
	}
}
