/*
 * Handles replies for XinKaiHuiGouActivity and parses each handled reply body as a TablePacket.
 * Function id 7700 goes to callFillPinZhongItems and 7701 to callShowEnableBalance. 7702 shows a
 * success message and refreshes the selected item. The loading indicator is hidden for every
 * success and error.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;

public class XinKaiHuiGouResponseHandler extends TradeEventHandler {
    final XinKaiHuiGouActivity activity;

    public XinKaiHuiGouResponseHandler(final XinKaiHuiGouActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(final Message msg) {
        // Hiding the indicator before the id checks means it is also hidden for ids this handler
        // ignores.
        this.activity.dismissLoading();

        final INetworkEvent event = (INetworkEvent) msg.obj;
        if (7700 == event.getFunctionId()) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            XinKaiHuiGouActivity.callFillPinZhongItems(this.activity, packet);
        } else if (7701 == event.getFunctionId()) {
            TablePacket packet = new TablePacket(event.getMessageBody());
            XinKaiHuiGouActivity.callShowEnableBalance(this.activity, packet);
        } else if (7702 == event.getFunctionId()) {
            // The success message and refresh depend only on the function id, not on what the
            // packet contains.
            new TablePacket(event.getMessageBody());
            this.activity.showMessage("委托成功！");
            XinKaiHuiGouActivity.callRefreshSelectedItem(this.activity);
        }
    }
}
