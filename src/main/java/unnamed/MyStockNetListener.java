/*
 * Bridges network callbacks to the activity's handler: each response event becomes the obj of a
 * Message and is sent, so processing runs on the thread the handler belongs to.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.mystock.MyStockActivity;

public class MyStockNetListener extends NetworkListener {

    final MyStockActivity activity;
    
    public MyStockNetListener(MyStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetResponse(final INetworkEvent netEvent) {
        Message msg = activity.handler.obtainMessage();
        msg.obj = netEvent;
        activity.handler.sendMessage(msg);
    }
    
}
