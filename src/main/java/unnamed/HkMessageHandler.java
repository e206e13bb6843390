/*
 * Updates the board list from network events. A failed event ends loading with a toast. A sort
 * answer that passes the request check ends loading, rebuilds quoteItems and calls onDataReceived
 * with its event id. Events with other function ids are ignored and leave loading up.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.hk.HKMainBordActivity;

/**
 * Turns each ranking answer (5003) into the list rows. Answers of the timer task always count; a
 * one-shot answer counts only while it is the latest request.
 */
public class HkMessageHandler extends Handler {

    final HKMainBordActivity activity;

    public HkMessageHandler(HKMainBordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof INetworkEvent))
            return;
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Errors end loading whatever the function id, whereas success ends it only after the
        // request check passes.
        if (event.getReturnCode() != 0) {
            activity.dismissLoading();
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (event.getFunctionId() != QuoteGeneralSortPacket.FUNCTION_ID)
            return;
        // When no quote packet is stored, an answer whose event id differs from the stored request
        // id is dropped without touching the list.
        if (HKMainBordActivity.getQuotePacket(activity) == null
                && HKMainBordActivity.getRequestId(activity) != event.getEventId())
            return;
        activity.dismissLoading();
        QuoteGeneralSortPacket sortPacket = new QuoteGeneralSortPacket(event.getMessageBody());
        // The list is cleared before the loop, so an empty answer empties it; unlike the fund
        // ranking, every row of the answer is kept.
        activity.quoteItems.clear();
        sortPacket.setPreviousIndex();
        while (sortPacket.hasNext()) {
            sortPacket.next();
            QuoteItem item = new QuoteItem();
            item.setCodeInfo(sortPacket.getCodeInfo());
            item.setName(sortPacket.getStockName());
            item.setPrice(sortPacket.getNewPrice());
            item.setReferencePrice(sortPacket.getPreClosePrice());
            switch (HKMainBordActivity.getSortField(activity)) {
            case 1:
            case 2:
            case 5:
            case 7:
                // Percentages arrive scaled by 100: 1234 is 12.34%.
                item.setChangePercentText(NumberFormatUtil.getDecimalFormat().format(sortPacket.getValue() / 100.0) + "%");
                break;
            case 3:
                // 1234 shows as "12.34万", and 500 shows as "5.0万" because the text comes from
                // String.valueOf.
                item.setChangePercentText(String.valueOf(sortPacket.getValue() / 100.0) + "万");
                break;
            case 4:
                // The same division by 100 without a suffix: 1234 shows as "12.34".
                item.setChangePercentText(String.valueOf(sortPacket.getValue() / 100.0));
                break;
            case 6:
                item.setChangePercentText(sortPacket.getNewPriceStr());
                break;
            }
            activity.quoteItems.add(item);
        }
        // Called only after the list is rebuilt, with the answer's event id.
        activity.onDataReceived(event.getEventId());
    }
}
