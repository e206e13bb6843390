/*
 * Network callback for the early repurchase screen, where every outcome hides the progress dialog.
 * Function id 7721 hands the reply body to the activity's onQueryResult. Ids 7704 and 7705 each
 * show their own success toast and then resubmit the query.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

public class TiQianGouHuiCallback extends NetworkEventHandler2 {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiCallback(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void onError() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message message) {
        // The reply is read before the dialog is hidden; function ids other than the three below
        // are dropped.
        INetworkEvent edit = (INetworkEvent) message.obj;
        int result = edit.getFunctionId();
        byte buffer[] = edit.getMessageBody();
        activity.dismissProgressDialog();
        if (result == 7721) {
            activity.onQueryResult(result, buffer);
        }
        else if (7704 == result) {
            activity.showToast("请求提交成功！");
            activity.submitQuery();
        } else if (7705
                == result) {
            activity.showToast("预约成功！");
            activity.submitQuery();
        }
    }
}
