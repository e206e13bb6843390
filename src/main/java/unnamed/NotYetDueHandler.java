/*
 * Handles replies for WeiDaoQiActivity's list query. A reply with function id 7721 is parsed into
 * a TradeQuery, stored on the activity and used to refresh the list. An empty result also shows a
 * no-records message and removes the list adapter. Errors only hide the loading indicator, and
 * other function ids are ignored.
 */
package unnamed;

import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.WeiDaoQiActivity;

public class NotYetDueHandler extends TradeEventHandler {
    final WeiDaoQiActivity activity;

    public NotYetDueHandler(final WeiDaoQiActivity activity) {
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
        final byte[] packet = event.getMessageBody();
        if (functionId == 7721) {
            WeiDaoQiActivity.setTradeQuery(this.activity, new TradeQuery(packet));
            // A reply without answer data returns right after the query is stored, so the list
            // already on screen stays as it is.
            if (WeiDaoQiActivity.getTradeQuery(this.activity) == null || WeiDaoQiActivity.getTradeQuery(this.activity).getAnsDataObj() == null) {
                return;
            }
            WeiDaoQiActivity.refreshWithTradeQuery(this.activity, WeiDaoQiActivity.getTradeQuery(this.activity));
            int numRows = WeiDaoQiActivity.getTradeQuery(this.activity).getRowCount();
            // The row count is read after the refresh, so zero rows first refresh the view and
            // then clear it.
            if (numRows == 0) {
                this.activity.showMessage("没有记录！");
                // Removing the adapter empties the list view, so rows from an earlier query do not
                // stay visible.
                this.activity.setListAdapter((ListAdapter) null);
            }
        }
    }
}
