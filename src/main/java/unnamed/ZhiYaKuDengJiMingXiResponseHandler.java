/*
 * Handles replies for ZhiYaKuDengJiMingXiChaXunActivity's query. For function id 7707 it hides the
 * loading indicator and stores the parsed TradeQuery. When that query has answer data, it clears
 * the search flag and loads the query into the activity, and zero rows add a no-records message.
 * Errors only hide the indicator, and other function ids are ignored.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhiYaKuDengJiMingXiChaXunActivity;

public class ZhiYaKuDengJiMingXiResponseHandler extends TradeEventHandler {
    final ZhiYaKuDengJiMingXiChaXunActivity activity;

    public ZhiYaKuDengJiMingXiResponseHandler(final ZhiYaKuDengJiMingXiChaXunActivity activity) {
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
        if (functionId == 7707) {
            this.activity.dismissLoading();
            ZhiYaKuDengJiMingXiChaXunActivity.setQuery(this.activity, new TradeQuery(packet));
            // Without answer data the method returns before the search flag is cleared, so the
            // flag keeps its previous value.
            if (ZhiYaKuDengJiMingXiChaXunActivity.getQuery(this.activity) == null || ZhiYaKuDengJiMingXiChaXunActivity.getQuery(this.activity).getAnsDataObj() == null) {
                return;
            }
            // The flag is cleared before the query is loaded, so the load already sees it as
            // false.
            ZhiYaKuDengJiMingXiChaXunActivity.setSearchFlag(this.activity, false);
            ZhiYaKuDengJiMingXiChaXunActivity.callLoadQuery(this.activity, ZhiYaKuDengJiMingXiChaXunActivity.getQuery(this.activity));
            final int numRows = ZhiYaKuDengJiMingXiChaXunActivity.getQuery(this.activity).getRowCount();
            // Unlike the other list handlers here, zero rows only show a message and leave the
            // list adapter in place.
            if (numRows == 0) {
                this.activity.showMessage("没有记录！");
            }
        }
    }
}
