/*
 * Handler that passes each message it receives to the fund activity's onNetworkMessage after base
 * Handler processing, so replies are handled on the thread whose looper runs this handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.fund.AbstractFundActivity;

public class FundActivityHandler extends Handler {
	final AbstractFundActivity activity;

	public FundActivityHandler( AbstractFundActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message message ) {
		super.handleMessage( message );
		this.activity.onNetworkMessage( message );
	}
}
