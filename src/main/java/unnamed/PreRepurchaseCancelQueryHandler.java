/*
 * Handles replies for TiQianGouHuiYuYueCheXiaoChaXunActivity's query. Function id 28352 is parsed
 * into a TradeQuery, stored on the activity and, when it carries answer data, used to refresh the
 * list. Zero rows show a no-records message and remove the list adapter. Errors hide the loading
 * indicator, and replies with other ids change nothing.
 */
package unnamed;

import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueCheXiaoChaXunActivity;

public class PreRepurchaseCancelQueryHandler extends TradeEventHandler {
    final TiQianGouHuiYuYueCheXiaoChaXunActivity activity;

    public PreRepurchaseCancelQueryHandler(final TiQianGouHuiYuYueCheXiaoChaXunActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(final Message msg) {
        final INetworkEvent event = (INetworkEvent) msg.obj;
        final int functionId = event.getFunctionId();
        byte[] packet = event.getMessageBody();
        if (functionId == 28352) {
            // The new query replaces the stored one even when it turns out to have no answer data.
            TiQianGouHuiYuYueCheXiaoChaXunActivity.setTradeQuery(activity, new TradeQuery(packet));
            // Refresh and the empty check run only with answer data; otherwise the earlier list
            // stays on screen.
            if (TiQianGouHuiYuYueCheXiaoChaXunActivity.getTradeQuery(activity) != null
                    && TiQianGouHuiYuYueCheXiaoChaXunActivity.getTradeQuery(activity).getAnsDataObj() != null) {
                TiQianGouHuiYuYueCheXiaoChaXunActivity.refreshWithTradeQuery(activity, TiQianGouHuiYuYueCheXiaoChaXunActivity.getTradeQuery(activity));
                final int numRows = TiQianGouHuiYuYueCheXiaoChaXunActivity.getTradeQuery(activity).getRowCount();
                if (numRows == 0) {
                    activity.showMessage("没有记录！");
                    // Removing the adapter clears the list view, so rows from a previous query are
                    // not left showing.
                    activity.setListAdapter((ListAdapter) null);
                }
            }
        }
    }
}
