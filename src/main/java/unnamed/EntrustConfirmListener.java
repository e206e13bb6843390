/*
 * Dialog listener that, whichever button fires it, shows loading and sends the margin entrust
 * packet built before the dialog opened. The reply goes to the activity's handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustPacket;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;

public class EntrustConfirmListener implements DialogInterface.OnClickListener {
	final EntrustActivity activity;
	final MarginEntrustPacket packet;

	/**
	 * The packet is kept and sent unchanged, so any edits after the dialog opened are not
	 * included.
	 */
	public EntrustConfirmListener(EntrustActivity activity, MarginEntrustPacket packet) {
		this.activity = activity;
		this.packet = packet;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.showLoading();
		TradeRequestHelper.sendMarginEntrust(packet, EntrustActivity.getHandler(activity));
	}
}
