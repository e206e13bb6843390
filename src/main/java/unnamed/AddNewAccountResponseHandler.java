/*
 * Handler on the looper of the thread that creates it. It takes network replies for the
 * add-account screen and routes them by function id. Id 201 is parsed as a security packet and id
 * 202 as a branch packet, and each is handed to the activity to fill its list. A nonzero return
 * code hides the loading indicator and shows the event's error text in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsSecurityPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class AddNewAccountResponseHandler extends Handler {
    final AddNewAccountActivity activity;

    public AddNewAccountResponseHandler(final AddNewAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an INetworkEvent, or the cast throws.
        final INetworkEvent event = (INetworkEvent) msg.obj;
        if (event.getReturnCode() == 0) {
            final int functionId = event.getFunctionId();
            byte[] packet = event.getMessageBody();
            // A successful reply with any other function id leaves the loading indicator as it is.
            if (functionId == 201) {
                this.activity.dismissLoading();
                final MacsSecurityPacket qrys = new MacsSecurityPacket(packet);
                // A list is filled only when the packet carries answer data; otherwise only the
                // loading indicator is hidden.
                if (qrys != null && qrys.getAnsDataObj() != null) {
                    AddNewAccountActivity.fillSecurityList(this.activity, qrys);
                }
            } else if (functionId == 202) {
                this.activity.dismissLoading();
                final MacsBranchPacket macsPacket = new MacsBranchPacket(packet);
                if (macsPacket != null && macsPacket.getAnsDataObj() != null) {
                    AddNewAccountActivity.fillBranchList(this.activity, macsPacket);
                }
            }
        } else {
            this.activity.dismissLoading();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, event.getErrorInfo(), 0).show();
        }
    }
}
