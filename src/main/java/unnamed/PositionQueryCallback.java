/*
 * Dispatches successful replies for the position view by function id. A 769 body becomes a trend
 * packet passed to onTrendData with the code of the view's current quote. A 403 body becomes a
 * TradeQuery shown as the query result. Errors and other ids change nothing.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;

public class PositionQueryCallback extends TradeEventHandler {
	final TradeFenshiChiCangView view;

	public PositionQueryCallback( TradeFenshiChiCangView view ) {
		this.view = view;
	}

	@Override
	public void onSuccess( Message message ) {
		INetworkEvent event = (INetworkEvent) message.obj;
		if ( event.getFunctionId() == 769 ) {
			QuoteTrendPacket trendPacket = new QuoteTrendPacket( event.getMessageBody() );
			// The view's quote info must already be set when a 769 reply arrives, since its code
			// info is read here.
			TradeFenshiChiCangView.onTrendData( this.view, trendPacket, TradeFenshiChiCangView.getQuoteInfo( this.view ).getCodeInfo() );
		} else if ( event.getFunctionId() == 403 ) {
			TradeQuery query = new TradeQuery( event.getMessageBody() );
			this.view.showQueryResult( query );
		}

	}

	@Override
	public void onError() {
	}
}
