/*
 * Confirm button of the futures cancel dialog. It points the activity's trade query at the row
 * stored by the cancel click and copies that row's entrust number and futures exchange type into a
 * FutsEntrustCancelPacket. It then shows the loading indicator and sends the packet, with the
 * activity's handler receiving the reply.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;

public class WithdrawDialogListener implements DialogInterface.OnClickListener {
	final FuturesChaCheWeiTuo activity;

	public WithdrawDialogListener( FuturesChaCheWeiTuo activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		TradeQuery query = FuturesChaCheWeiTuo.getTradeQuery( this.activity );
		// The stored index, not the query's current cursor, selects the row, so the order
		// cancelled is the one the dialog named.
		query.setIndex( FuturesChaCheWeiTuo.getSelectedIndex( this.activity ) );
		FutsEntrustCancelPacket packet = new FutsEntrustCancelPacket();
		packet.setEntrustNo( query.getInfoByParam( "entrust_no" ) );
		packet.setFutuExchType( query.getInfoByParam( "futu_exch_type" ) );
		this.activity.showLoading();
		TradeRequestHelper.sendFutsEntrustCancel( packet, FuturesChaCheWeiTuo.getHandler( this.activity ) );
	}
}
