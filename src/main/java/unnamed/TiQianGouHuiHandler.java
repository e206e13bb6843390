/*
 * Handler that does the base handling and then passes every message to the early repurchase
 * activity's handleDialogMessage, on the looper it was created on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

public class TiQianGouHuiHandler extends Handler {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiHandler(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.handleDialogMessage(msg);
    }

}
