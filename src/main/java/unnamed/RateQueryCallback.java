/*
 * Trade event handler for the rate query screen. Success and error both dismiss its progress
 * dialog. A success with a non-null body and function id 729 is passed, with that id, to the
 * activity's handleQueryResponse.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.RateQueryActivity;

public class RateQueryCallback extends TradeEventHandler {
    final RateQueryActivity activity;

    public RateQueryCallback(RateQueryActivity rateQueryActivity) {
        this.activity = rateQueryActivity;
    }

    @Override
    public void onSuccess(Message message) {
        // The message payload must be an INetworkEvent, or this cast throws ClassCastException.
        INetworkEvent iNetworkEvent = (INetworkEvent) message.obj;
        int functionId = iNetworkEvent.getFunctionId();
        byte[] messageBody = iNetworkEvent.getMessageBody();
        this.activity.dismissProgressDialog();
        // Replies with any other function id, or with no body, are dropped once the dialog is
        // closed.
        if (messageBody != null && functionId == 729) {
            this.activity.handleQueryResponse(messageBody, functionId);
        }
    }

    @Override
    public void onError() {
        this.activity.dismissProgressDialog();
    }
}
