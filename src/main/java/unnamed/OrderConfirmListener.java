/*
 * Dialog click action for an order confirmation. It ignores which button was pressed, shows the
 * loading indicator and sends the packet given at construction. The reply goes to the handler
 * returned by FuturesPuTongWeiTuoActivity.getHandler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;

public class OrderConfirmListener implements DialogInterface.OnClickListener {
	final FuturesPuTongWeiTuoActivity activity;
	final FutsEntrustConfirmPacket packet;

	public OrderConfirmListener( FuturesPuTongWeiTuoActivity activity, FutsEntrustConfirmPacket packet ) {
		this.activity = activity;
		this.packet = packet;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		this.activity.showLoading();
		TradeRequestHelper.sendFutsEntrustConfirm( packet, FuturesPuTongWeiTuoActivity.getHandler( activity ) );
	}
}
