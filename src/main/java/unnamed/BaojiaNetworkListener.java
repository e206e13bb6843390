/*
 * Forwards each network response, unopened, to the activity's handler22 as the obj of a message,
 * so the response is handled on that handler's thread and not on the thread that delivered it.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;

public class BaojiaNetworkListener extends NetworkListener {

    final BaojiaActivity activity;

    public BaojiaNetworkListener(BaojiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(INetworkEvent netEvent) {
        Message message = activity.handler22.obtainMessage();
        message.obj = netEvent;
        activity.handler22.sendMessage(message);
    }
}
