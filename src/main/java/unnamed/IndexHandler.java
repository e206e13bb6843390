/*
 * Updates the activity's indexStocks in place from two kinds of network answer and hands the same
 * list back to setStockList after each.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.indexs.DapanStockActivity;

/**
 * Fills the index rows from the fields answer (1039) and moves their prices on each push (101).
 */
public class IndexHandler extends Handler {

    final DapanStockActivity activity;

    public IndexHandler(DapanStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        if (!(message.obj instanceof INetworkEvent))
            return;
        INetworkEvent event = (INetworkEvent) message.obj;
        // Events with any other function id are ignored.
        switch (event.getFunctionId()) {
        // Only the fields answer ends loading; pushes do not.
        case 1039:
            activity.dismissLoading();
            QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(event.getMessageBody());
            for (QuoteItem item : activity.indexStocks) {
                // Each row is matched against the answer by its code info; rows the answer does
                // not contain keep their old name and prices.
                if (fieldsPacket.setAnsCodeInfo(item.getCodeInfo())) {
                    item.setName(fieldsPacket.getStockName());
                    item.setPrice(fieldsPacket.getNewPrice());
                    item.setReferencePrice(fieldsPacket.getPreClosePrice());
                    item.setChangePercentText(null);
                }
            }
            activity.setStockList(activity.indexStocks);
            break;
        case 101:
            // A push moves only the price; the name and the reference price stay as the fields
            // answer set them.
            QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(event.getMessageBody());
            for (QuoteItem item : activity.indexStocks) {
                if (rtdPacket.setAnsCodeInfo(item.getCodeInfo())) {
                    item.setPrice(rtdPacket.getNewPrice());
                    item.setChangePercentText(null);
                }
            }
            // The whole list is handed back even when no row matched the push.
            activity.setStockList(activity.indexStocks);
            break;
        }
    }
}
