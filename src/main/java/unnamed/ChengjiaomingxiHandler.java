/*
 * Turns network replies for the trade-detail screen into updates of the activity's stock and tick
 * view, on the handler's thread. Replies arrive as INetworkEvent message objects posted by the
 * matching network listener. A reply with return code 1 only shows its error text; any other reply
 * is parsed by function id, with 101 appending a pushed tick, 1537 loading the tick history and
 * 1539 appending a limited tick history. Every event except one with a null body ends by
 * dismissing the activity's loading indicator.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteLimitTickPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;

public class ChengjiaomingxiHandler extends Handler {

    /**
     * The activity whose stock, tick view and loading indicator every branch reads and writes,
     * mostly through its static helpers.
     */
    final ChengjiaomingxiActivity activity;

    public ChengjiaomingxiHandler(ChengjiaomingxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages without an INetworkEvent payload are ignored and leave the loading indicator as
        // it is.
        if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
            return;
        }
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Only return code exactly 1 is treated as a failure here; the toast stays up for the long
        // duration.
        if (event.getReturnCode() == 1) {
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_LONG).show();
        } else {
            if (event.getMessageBody() == null) {
                return;
            }
            byte[] messageBody = event.getMessageBody();
            switch (event.getFunctionId()) {
            // 报价
            case 101:
                QuoteRtdAutoPacket rtdAutoPacket = new QuoteRtdAutoPacket(event.getMessageBody());
                if (rtdAutoPacket.getAnsDataObj() != null) {
                    // The push is applied only when setAnsCodeInfo accepts the current stock's
                    // code, so pushes for other codes leave the screen unchanged.
                    if (rtdAutoPacket.setAnsCodeInfo(ChengjiaomingxiActivity.getStock(activity).getCodeInfo())) {
                        // The stock is refreshed with the new price before the tick view appends
                        // the push and redraws.
                        ChengjiaomingxiActivity.getStock(activity).setDisplayValue(null);
                        ChengjiaomingxiActivity.getStock(activity).setNewPrice(rtdAutoPacket.getNewPrice());
                        ChengjiaomingxiActivity.refreshStock(activity, ChengjiaomingxiActivity.getStock(activity));
                        ChengjiaomingxiActivity.getTickView(activity).appendRtdTick(rtdAutoPacket);
                        ChengjiaomingxiActivity.getTickView(activity).invalidate();
                    }
                }
                break;

            case 1539:

                QuoteLimitTickPacket limitTickPacket = new QuoteLimitTickPacket(messageBody);
                if (limitTickPacket != null && limitTickPacket.getAnsDataObj() != null) {
                    // Unlike the push branch, the result of setAnsCodeInfo is not checked, so the
                    // history is appended whatever it returns.
                    limitTickPacket.setAnsCodeInfo(ChengjiaomingxiActivity.getStock(activity).getCodeInfo());
                    ChengjiaomingxiActivity.setStock(activity, ChengjiaomingxiActivity.getStock(activity));
                    ChengjiaomingxiActivity.getTickView(activity).appendTickHistory(limitTickPacket, ChengjiaomingxiActivity.getStock(activity).getCodeInfo());
                    ChengjiaomingxiActivity.getTickView(activity).invalidate();
                }
                break;

            // 分笔明细
            case 1537:

                QuoteStockTickPacket stockTickPacket = new QuoteStockTickPacket(messageBody);

                if (stockTickPacket != null && stockTickPacket.getAnsDataObj() != null) {
                    stockTickPacket.setAnsCodeInfo(ChengjiaomingxiActivity.getStock(activity).getCodeInfo());
                    // The full tick history goes through resetStock, while the 1539 branch above
                    // uses setStock with the same stock object.
                    ChengjiaomingxiActivity.resetStock(activity, ChengjiaomingxiActivity.getStock(activity));
                    ChengjiaomingxiActivity.getTickView(activity).appendTickHistory(stockTickPacket, ChengjiaomingxiActivity.getStock(activity).getCodeInfo());
                    ChengjiaomingxiActivity.getTickView(activity).invalidate();
                }
                break;
            }
            
        }
        // Reached after an error toast and after any function id, including ones with no case.
        activity.dismissLoading();
    }
}
