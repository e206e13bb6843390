/*
 * Handles replies for OuterPlateActivity. Every network event first hides the loading indicator. A
 * nonzero return code then toasts the error info and stops. A global stock index query reply is
 * parsed into the activity's static field before the list is refreshed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.info.InfoGlobalStockIndexQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.outerplate.OuterPlateActivity;

public class OuterPlateHandler extends Handler {

    final OuterPlateActivity activity;

    public OuterPlateHandler(OuterPlateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!(message.obj instanceof INetworkEvent))
            return;
        INetworkEvent event = (INetworkEvent) message.obj;
        activity.dismissLoading();
        if (event.getReturnCode() != 0) {
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (event.getFunctionId() == InfoGlobalStockIndexQuery.FUNCTION_ID) {
            // This is a static field, so the parsed result is shared by every OuterPlateActivity
            // instance and stays after this one is gone.
            OuterPlateActivity.globalIndexQuery = new InfoGlobalStockIndexQuery(event.getMessageBody());
            OuterPlateActivity.refreshList(activity);
        }
    }
}
