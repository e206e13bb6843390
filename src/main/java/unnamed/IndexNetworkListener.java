/*
 * Bridges the network callback to the DapanStockActivity handler. Each response becomes the obj of
 * a Message taken from that handler and is queued on it, so the event is handled on the handler's
 * thread, in arrival order.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;

/**
 * Passes pushed index quotes to the activity's handler.
 */
public class IndexNetworkListener extends NetworkListener {

    final DapanStockActivity activity;

    public IndexNetworkListener(DapanStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(INetworkEvent event) {
        Message message = activity.handler.obtainMessage();
        message.obj = event;
        activity.handler.sendMessage(message);
    }
}
