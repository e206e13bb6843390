/*
 * Forwards each region detail network answer to the activity's handler by wrapping the event in a
 * Message's obj, so the handler processes it on the Looper thread it is bound to.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.block.RegionDetailListActivity;

public class RegionDetailNetListener extends NetworkListener {
    final RegionDetailListActivity activity;

    public RegionDetailNetListener(RegionDetailListActivity activity) {
        this.activity = activity;
    }

    public void onNetResponse(INetworkEvent data) {
        Message message = this.activity.handler.obtainMessage();
        message.obj = data;
        this.activity.handler.sendMessage(message);
    }
}
