/*
 * Forwards each network response to the trade-detail activity's handler, so ChengjiaomingxiHandler
 * processes the event on that handler's thread rather than on the caller's.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;

public class ChengjiaomingxiNetListener extends NetworkListener {

    final ChengjiaomingxiActivity activity;

    public ChengjiaomingxiNetListener(ChengjiaomingxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(INetworkEvent netEvent) {
        // obtainMessage takes a Message from the shared pool that is already targeted at this
        // handler.
        Message message = activity.handler.obtainMessage();
        message.obj = netEvent;
        activity.handler.sendMessage(message);
    }

}
