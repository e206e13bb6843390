/*
 * Network listener that moves each response onto the market buy activity's handler. It wraps the
 * event in a Message obtained from that handler and sends it, so handleMessage runs on the
 * handler's looper thread.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 网络请求监听器
 */
public class MarketBuyNetworkListener extends NetworkListener
{
    final MarketBuyStockActivity activity;

    public MarketBuyNetworkListener(MarketBuyStockActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onNetResponse(INetworkEvent event)
    {
        // obtainMessage takes a pooled Message already targeted at this handler.
        Message msg = this.activity.handler.obtainMessage();
        msg.obj = event;
        this.activity.handler.sendMessage(msg);
    }
}
