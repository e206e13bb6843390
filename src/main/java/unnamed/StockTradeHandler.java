/*
 * Stores account data from network replies in the current server session. A non-zero return code
 * only shows the error text as a short toast. A successful reply with a body is parsed as holder
 * info for function 407 or as user info for function 415. Other ids and null bodies change
 * nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;

public class StockTradeHandler extends Handler {
    final StockTradeActivity activity;

    public StockTradeHandler(StockTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Every message must carry an INetworkEvent: another obj type throws ClassCastException,
        // and a null obj throws NullPointerException on the next line.
        INetworkEvent event = (INetworkEvent) message.obj;
        if (event.getReturnCode() != 0) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, event.getErrorInfo(), 0).show();
        } else {
            byte[] body = event.getMessageBody();
            if (body != null) {
                int functionId = event.getFunctionId();
                if (functionId == 407) {
                    QueryHolderPacket holderPacket = new QueryHolderPacket(body);
                    WinnerApplication.getInstance().getServerManager().getCurrentSession().setHolderInfo(holderPacket);
                } else if (functionId == 415) {
                    QueryUserInfo userInfo = new QueryUserInfo(body);
                    WinnerApplication.getInstance().getServerManager().getCurrentSession().setUserInfo(userInfo);
                }
            }
        }
    }
}
