/*
 * Builds and sends a closing order for whichever row the activity's TradeQuery currently points
 * at, so that index must already be set. Contract, exchange type, amount and price all come from
 * that row. The loading indicator is shown before the order goes out with the activity's handler
 * as receiver.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;

/**
 * Closes the current position row: the opposite side ("1" buy / "2" sell) with direction "2"
 * (平仓), its enabled amount at the last price.
 */
public class PositionDialogListener implements DialogInterface.OnClickListener {
	final FuturesChiCangActivity activity;

	public PositionDialogListener( FuturesChiCangActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		TradeQuery query = FuturesChiCangActivity.getTradeQuery( this.activity );
		FutsEntrustConfirmPacket packet = new FutsEntrustConfirmPacket();
		packet.setContractCode( query.getInfoByParam( "contract_code" ) );
		packet.setFutuExchType( query.getInfoByParam( "futu_exch_type" ) );
		// Any entrust_bs other than "1", including a missing one, gives "1". For example, a
		// position with "2" is closed with a "1" order.
		packet.setEntrustBs( "1".equals( query.getInfoByParam( "entrust_bs" ) ) ? "2" : "1" );
		packet.setFuturesDirection( "2" );
		packet.setEntrustAmount( query.getInfoByParam( "enable_amount" ) );
		packet.setFutuEntrustPrice( query.getInfoByParam( "futu_last_price" ) );
		this.activity.showLoading();
		TradeRequestHelper.sendFutsEntrustConfirm( packet, FuturesChiCangActivity.getHandler( this.activity ) );
	}
}
