/*
 * Handles taps on a position row. It moves the row view's packet to the tapped position, reads
 * stock_code, passes it to the view's listener and switches to the Fenshi tab. Nothing happens
 * without a packet, a row at that position, or a listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;

public class PositionItemClickListener implements AdapterView.OnItemClickListener {
	final TradeFenshiChiCangView view;

	public PositionItemClickListener( TradeFenshiChiCangView view ) {
		this.view = view;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View itemView, int position, long rowId ) {
		// Every item view in the list must be a SixInfoViewIncome, or this cast throws.
		TradeQuery query = (TradeQuery) ((SixInfoViewIncome) itemView).getPacket();
		if ( query != null && query.getRowCount() > position ) {
			// setIndex moves the packet's shared cursor, so later reads from this packet see the
			// tapped row.
			query.setIndex( position );
			String stockCode = query.getInfoByParam( "stock_code" );
			query.getInfoByParam( "stock_name" );
			if ( TradeFenshiChiCangView.getListener( this.view ) != null ) {
				TradeFenshiChiCangView.getListener( this.view ).accept( stockCode );
				TradeFenshiChiCangView.showFenshiTab( this.view );
			}
		}

	}
}
