/*
 * Message handler for InfoServiceMainActivity. Messages with what 99999 that carry an InfoNode
 * open that node through openItem. Every other message goes to NetworkEventHandler2, whose error
 * and success callbacks here dismiss loading, and on success also hand the event to the activity.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceMainActivity;

public class InfoServiceMainHandler extends NetworkEventHandler2 {

    final InfoServiceMainActivity activity;

    public InfoServiceMainHandler(InfoServiceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.dismissLoading();
        this.activity.onNetworkEvent((INetworkEvent)msg.obj);
    }

    @Override
    public void handleMessage(Message msg) {
        // The 99999 check runs before the base class sees the message, so such messages never
        // reach onSuccess or onError; one without an InfoNode is dropped.
        if(msg != null && msg.what == 99999) {
            if(msg.obj != null && msg.obj instanceof InfoNode) {
                InfoNode node = (InfoNode)msg.obj;
                this.activity.openItem(node);
            }
        } else {
            super.handleMessage(msg);
        }
    }
}
