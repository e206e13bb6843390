/*
 * Handler that runs the base handling and then forwards every message to the entrust query
 * activity's handleOperationMessage, on the looper it was created on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustQueryHandler extends Handler {

    final TDEntrustQueryActivity activity;

    public TDEntrustQueryHandler(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.handleOperationMessage(msg);
    }

}
