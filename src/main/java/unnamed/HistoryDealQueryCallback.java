/*
 * Handles the network reply for the history deal query screen. Either outcome first hides the
 * activity's progress dialog; a successful reply with function id 7722 is parsed into a trade
 * query, stored on the activity and shown, and an empty result is then reported with a toast and a
 * cleared list.
 */
package unnamed;

import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.HistoryDealQueryActivity;

public class HistoryDealQueryCallback extends NetworkEventHandler2 {

    final HistoryDealQueryActivity activity;

    public HistoryDealQueryCallback(HistoryDealQueryActivity historyDealQueryActivity) {
        activity = historyDealQueryActivity;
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
        // Replies with any other function id are dropped once the dialog is hidden.
        if (result == 7722) {
            HistoryDealQueryActivity.setTradeQuery(activity, new TradeQuery(buffer));
            // When the stored query or its answer data is null, nothing is shown and no toast
            // appears.
            if (HistoryDealQueryActivity.getTradeQuery(activity) != null && HistoryDealQueryActivity.getTradeQuery(activity).getAnsDataObj() != null) {
                HistoryDealQueryActivity.showResult(activity, HistoryDealQueryActivity.getTradeQuery(activity));
                // An empty result still goes through showResult first; the "no records" toast and
                // the null adapter then blank the list.
                if (HistoryDealQueryActivity.getTradeQuery(activity).getRowCount() == 0) {
                    activity.showToast("没有记录！");
                    activity.setListAdapter((ListAdapter) null);
                }
            }
        }

    }
}
