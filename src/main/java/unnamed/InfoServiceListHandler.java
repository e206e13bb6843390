/*
 * Turns the reply for function 20018 into the item list of InfoServiceListActivity. The loading
 * indicator is dismissed on both error and success. On success the packet cursor is reset before
 * the first row, the activity's parseRowsFrom fills result only when a first row exists, and
 * showItems is called even when result stays empty.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoServiceNoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceListActivity;

import java.util.ArrayList;

public class InfoServiceListHandler extends NetworkEventHandler2 {

    final InfoServiceListActivity activity;

    public InfoServiceListHandler(InfoServiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Message msg) {
        this.activity.dismissLoading();
        INetworkEvent event = (INetworkEvent)msg.obj;
        switch(event.getFunctionId()) {
            case 20018:
                InfoServiceNoQuery infoServiceNo = new InfoServiceNoQuery(event.getMessageBody());
                infoServiceNo.beforeFirst();
                ArrayList result = new ArrayList();

                // nextRow moves the cursor onto the first row, so parseRowsFrom receives the
                // packet already positioned on row one.
                if(infoServiceNo.nextRow()) {
                    InfoServiceListActivity.parseRowsFrom(this.activity, infoServiceNo, result);
                }

                InfoServiceListActivity.showItems(this.activity, result);
                return;

        }
    }
}
