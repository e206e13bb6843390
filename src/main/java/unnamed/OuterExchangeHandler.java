/*
 * Handles replies for OuterExchangeActivity. Messages whose obj is not an INetworkEvent are
 * ignored. A nonzero return code hides the loading indicator and toasts the error info. A
 * successful forex query reply is parsed and handed to updateListOf.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.info.InfoForexQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;

public class OuterExchangeHandler extends Handler {

    final OuterExchangeActivity activity;

    public OuterExchangeHandler(OuterExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!(message.obj instanceof INetworkEvent))
            return;
        INetworkEvent event = (INetworkEvent) message.obj;
        if (event.getReturnCode() != 0) {
            activity.dismissLoading();
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The event id must match the activity's latest request id. A reply to an earlier request
        // that arrives late is therefore dropped instead of overwriting the list.
        if (event.getFunctionId() == InfoForexQuery.FUNCTION_ID
                && OuterExchangeActivity.getRequestId(activity) == event.getEventId()) {
            OuterExchangeActivity.updateListOf(activity, new InfoForexQuery(event.getMessageBody()));
        }
    }
}
