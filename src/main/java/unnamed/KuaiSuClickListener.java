/*
 * Turns a click on one of four quick-order buttons into a futures order. The button id picks the
 * side and whether the first-bid or first-ask price view supplies the price. The code and amount
 * fields are checked, then the packet is sent with resultHandler as receiver. resultHandler hides
 * the loading indicator and shows either the success text or the event's error info.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustConfirmPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesKuaiSuWeiTuoActivity;
import com.wellebex.winner.hazq.R;

/**
 * Quick order: each button opens a position at the first bid or ask price, buying or selling the
 * typed amount of the typed contract.
 */
public class KuaiSuClickListener implements View.OnClickListener {
	final FuturesKuaiSuWeiTuoActivity activity;

	private final Handler resultHandler = new Handler() {
		@Override
		public void handleMessage( Message msg ) {
			if ( msg.obj instanceof INetworkEvent ) {
				activity.dismissLoading();
				INetworkEvent event = (INetworkEvent) msg.obj;
				activity.showMessage( NetworkHelper.isSuccess( event ) ? "委托成功！" : event.getErrorInfo() );
			}
		}
	};

	public KuaiSuClickListener( FuturesKuaiSuWeiTuoActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		int id = v.getId();
		boolean atBid = id == R.id.buyprice_buy_btn || id == R.id.buyprice_sell_btn;
		boolean buy = id == R.id.buyprice_buy_btn || id == R.id.sellprice_buy_btn;
		// Buttons named buyprice_* take the bid-one price, sellprice_* the ask-one price, and
		// *_buy_* buttons buy. sellprice_sell_btn is the one button where both flags are false, so
		// this guard lets only the four buttons through.
		if ( !atBid && !buy && id != R.id.sellprice_sell_btn ) {
			return;
		}
		String code = text( R.id.heyue_code_name_et );
		String amount = text( R.id.weituo_amount_et );
		if ( code.length() == 0 ) {
			activity.showToast( R.string.codeisnull );
			return;
		}
		if ( amount.length() == 0 ) {
			activity.showToast( R.string.amountisnull );
			return;
		}
		FutsEntrustConfirmPacket packet = new FutsEntrustConfirmPacket();
		packet.setContractCode( code );
		packet.setEntrustBs( buy ? "1" : "2" );
		packet.setFuturesDirection( "1" );
		packet.setHedgeType( "0" );
		packet.setEntrustAmount( amount );
		packet.setFutuEntrustPrice( text( atBid ? R.id.ftt_buy1_price_tv : R.id.ftt_sell1_price_tv ) );
		activity.showLoading();
		TradeRequestHelper.sendFutsEntrustConfirm( packet, resultHandler );
	}

	/**
	 * The text is trimmed, so a field that holds only spaces counts as empty in the checks above.
	 */
	private String text( int id ) {
		return ((TextView) activity.findViewById( id )).getText().toString().trim();
	}
}
