/*
 * Builds the cancel packet from the detail screen's trade query and sends it to the activity's
 * handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesDetailActivity;

/**
 * Both buttons of the cancel dialog come here; only the positive one cancels the shown order.
 */
public class DetailDialogListener implements DialogInterface.OnClickListener {
	final FuturesDetailActivity activity;

	public DetailDialogListener( FuturesDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		if ( which == DialogInterface.BUTTON_POSITIVE ) {
			TradeQuery query = FuturesDetailActivity.getTradeQuery( this.activity );
			FutsEntrustCancelPacket packet = new FutsEntrustCancelPacket();
			// The entrust number and the exchange type are the only fields set, and both are read
			// from the shown order's query by parameter name.
			packet.setEntrustNo( query.getInfoByParam( "entrust_no" ) );
			packet.setFutuExchType( query.getInfoByParam( "futu_exch_type" ) );
			// Loading is shown before the request goes out.
			this.activity.showLoading();
			TradeRequestHelper.sendFutsEntrustCancel( packet, FuturesDetailActivity.getHandler( this.activity ) );
		}
	}
}
