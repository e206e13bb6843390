/*
 * Network callback for the reservation query screen, where both outcomes hide the progress dialog.
 * A reply with function id 28351 is parsed into a trade query kept on the activity. When that
 * query carries answer data, the list is refreshed from it, and an empty result adds a toast and a
 * cleared adapter. Function id 7705 only shows a toast that the cancellation was submitted.
 */
package unnamed;

import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;

public class TiQianGouHuiYuYueCallback extends NetworkEventHandler2 {

    final TiQianGouHuiYuYueChaXunActivity activity;

    public TiQianGouHuiYuYueCallback(TiQianGouHuiYuYueChaXunActivity tiQianGouHuiYuYueChaXunActivity) {
        activity = tiQianGouHuiYuYueChaXunActivity;
    }

    @Override
    public void onError() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message message) {
        INetworkEvent edit = (INetworkEvent) message.obj;
        int result = edit.getFunctionId();
        byte buffer[] = edit.getMessageBody();
        activity.dismissProgressDialog();
        if (result == 28351) {
            TiQianGouHuiYuYueChaXunActivity.setTradeQuery(activity, new TradeQuery(buffer));
            // If the stored query or its answer data is null, nothing is refreshed and no toast
            // appears.
            if (TiQianGouHuiYuYueChaXunActivity.getTradeQuery(activity) != null && TiQianGouHuiYuYueChaXunActivity.getTradeQuery(activity).getAnsDataObj() != null) {
                TiQianGouHuiYuYueChaXunActivity.refreshWithTradeQuery(activity, TiQianGouHuiYuYueChaXunActivity.getTradeQuery(activity));
                if (TiQianGouHuiYuYueChaXunActivity.getTradeQuery(activity).getRowCount() == 0) {
                    activity.showToast("没有记录！");
                    activity.setListAdapter((ListAdapter) null);
                }
            }
        } else if (7705
                == result) {
            activity.showToast("取消预约提交成功！");
        }

    }
}
