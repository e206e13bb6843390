/*
 * Network callback for the entrust query screen. Every reply first hides the progress dialog; a
 * successful one passes its function id and raw body to the activity's onPacketReceived, with no
 * filtering on function id here.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustQueryCallback extends NetworkEventHandler2 {

    final TDEntrustQueryActivity activity;

    public TDEntrustQueryCallback(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void onError() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message message) {
        activity.dismissProgressDialog();

        INetworkEvent packet = (INetworkEvent) message.obj;
        int functionId = packet.getFunctionId();
        byte messageBody[] = packet.getMessageBody();
        activity.onPacketReceived(functionId, messageBody);
    }
}
