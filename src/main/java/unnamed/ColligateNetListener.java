/*
 * Forwards each network answer to the Colligate activity's updateHandler. The event rides in a
 * Message's obj field, so handling runs on the Looper thread that handler is bound to.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;

public class ColligateNetListener extends NetworkListener {
    final ColligateActivity activity;

    public ColligateNetListener(ColligateActivity activity) {
        this.activity = activity;
    }

    public void onNetResponse(INetworkEvent netEvent) {
        Message message = this.activity.updateHandler.obtainMessage();
        message.obj = netEvent;
        this.activity.updateHandler.sendMessage(message);
    }
}
