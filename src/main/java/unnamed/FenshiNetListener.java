/*
 * Posts each network response as a message object to FenshiActivity's handler, where FenshiHandler
 * parses it on that handler's thread.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;

/**
 * 网络事件移交给<code>FenshiActivity</code>的handler处理
 */
public class FenshiNetListener extends NetworkListener {

    final FenshiActivity activity;

    public FenshiNetListener(FenshiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(INetworkEvent netEvent) {
        // The pooled message is already targeted at the handler, so sendMessage queues it there
        // with the event as its only payload.
        Message message = activity.handler.obtainMessage();
        message.obj = netEvent;
        activity.handler.sendMessage(message);
    }

}
