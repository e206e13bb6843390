/*
 * Hands each network response for KlineActivity to that activity's handler as the obj of a pooled
 * Message. Processing then runs on the handler's thread, in the order the responses arrive.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;

public class KlineNetworkListener extends NetworkListener {

    final KlineActivity activity;

    public KlineNetworkListener(KlineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(INetworkEvent netEvent) {
        Message message = activity.handler.obtainMessage();
        message.obj = netEvent;
        activity.handler.sendMessage(message);
    }
}
