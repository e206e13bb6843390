package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

/**
 * BuyStockNetworkListener handles network responses from the server and
 * forwards them to the UI handler.
 */
public class BuyStockNetworkListener extends NetworkListener {

	final BuyStockActivity activity;
	
	public BuyStockNetworkListener(BuyStockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetResponse(INetworkEvent event) {
		// Wraps the event in a message so that uiHandler's handleMessage processes it on that
		// handler's looper thread.
		Message msg = this.activity.uiHandler.obtainMessage();
		msg.obj = event;
		this.activity.uiHandler.sendMessage(msg);
	}

}
