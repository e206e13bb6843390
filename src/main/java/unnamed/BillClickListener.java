/*
 * Handles the bill screen's two buttons by id: the search button starts a query through the
 * activity, and the confirm button sends a bill confirm packet; any other view id does nothing.
 */
package unnamed;

import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsClientBillConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;
import com.wellebex.winner.hazq.R;

/**
 * 查询 runs the bill query; 确认 confirms the shown bill (1008).
 */
public class BillClickListener implements View.OnClickListener {
	final BillActivity activity;

	public BillClickListener( BillActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		if ( v.getId() == R.id.search_btn ) {
			BillActivity.startQuery( this.activity );
		} else if ( v.getId() == R.id.confirmzhangdan_btn ) {
			// Loading is shown first, and the packet goes out with no fields set.
			this.activity.showLoading();
			TradeRequestHelper.sendTablePacket( new FutsClientBillConfirmPacket(), BillActivity.getHandler( this.activity ) );
		}
	}
}
