/*
 * Passes each network response to the activity's handler as a message, so processing runs on that
 * handler's looper thread, not the caller's. The event travels as the message obj, which the
 * handler casts back.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.EntrustActivity;

/**
 * 重写NetworkListener
 */
public class EntrustNetworkListener extends NetworkListener {
	final EntrustActivity activity;

	public EntrustNetworkListener(EntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNetResponse(INetworkEvent networkEvent) {
		// obtainMessage takes a pooled message already targeted at this handler.
		Message message = EntrustActivity.getHandler(activity).obtainMessage();
		message.obj = networkEvent;
		EntrustActivity.getHandler(activity).sendMessage(message);
	}
}
