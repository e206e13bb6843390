/*
 * Dialog listener for the failed-submit prompt: any click asks DanBWDActivity to request an
 * unfreeze. It reaches the activity through the handler's package-visible field.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;

class UnfreezeClickListener implements DialogInterface.OnClickListener {
	final DanBWDResponseHandler handler;

	UnfreezeClickListener(final DanBWDResponseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DanBWDActivity.requestUnfreeze(handler.activity);
	}
}
