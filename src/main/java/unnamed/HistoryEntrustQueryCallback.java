/*
 * Handles the network reply for the history entrust query screen. Both outcomes hide the progress
 * dialog first; on success only function id 7750 is used, and its body is parsed into a trade
 * query that the activity stores and displays, with a toast and an emptied list when it has no
 * rows.
 */
package unnamed;

import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryEntrustQueryActivity;

public class HistoryEntrustQueryCallback extends NetworkEventHandler2 {

    final HistoryEntrustQueryActivity activity;

    public HistoryEntrustQueryCallback(HistoryEntrustQueryActivity historyEntrustQueryActivity) {
        activity = historyEntrustQueryActivity;
    }

    @Override
    public void onError() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Message message) {
        activity.dismissProgressDialog();
        INetworkEvent edit = (INetworkEvent) message.obj;
        int result = edit.getFunctionId();
        byte buffer[] = edit.getMessageBody();
        // Other function ids are ignored after the dialog is dismissed.
        if (result == 7750) {
            HistoryEntrustQueryActivity.setTradeQuery(activity, new TradeQuery(buffer));
            // Nothing is displayed if the parsed query or its answer data is null.
            if (HistoryEntrustQueryActivity.getTradeQuery(activity) != null && HistoryEntrustQueryActivity.getTradeQuery(activity).getAnsDataObj() != null) {
                HistoryEntrustQueryActivity.showResult(activity, HistoryEntrustQueryActivity.getTradeQuery(activity));
                // The "no records" toast and the null adapter follow showResult, so an empty reply
                // leaves the list cleared.
                if (HistoryEntrustQueryActivity.getTradeQuery(activity).getRowCount() == 0) {
                    activity.showToast("没有记录！");
                    activity.setListAdapter((ListAdapter) null);
                }
            }
        }

    }
}
