/*
 * Fetches the activity's handler through the static getHandler accessor on every response.
 * sendToTarget then delivers the event, as obj, to that handler on its own thread.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;

/**
 * Passes quote replies of the order form to its handler.
 */
public class QuoteListener extends NetworkListener {
	final FuturesPuTongWeiTuoActivity activity;

	public QuoteListener( FuturesPuTongWeiTuoActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onNetResponse( INetworkEvent event ) {
		Message msg = FuturesPuTongWeiTuoActivity.getHandler( activity ).obtainMessage();
		msg.obj = event;
		msg.sendToTarget();
	}
}
