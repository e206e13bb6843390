/*
 * Turns network events into the activity's two stock lists. handleMessage drops anything that is
 * not an INetworkEvent and shows the error text of a failed call. It accepts an A/H answer only
 * when its event id matches the activity's current request, then refills hkStocks and aStocks and
 * asks the activity to rebuild the table.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleAHPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.protocol.simpleinit.SimpleSecuType;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;

/**
 * Splits each A/H answer (5005) into the H and A lists, pair by pair, and rebuilds the table.
 */
public class AhMessageHandler extends Handler {

    final AHActivity activity;

    public AhMessageHandler(AHActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof INetworkEvent))
            return;
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Loading is dismissed before the return code is checked, so it also goes away when the
        // call failed.
        activity.dismissLoading();
        if (event.getReturnCode() != 0) {
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Answers to other functions or to an older request are ignored, so a late earlier reply
        // cannot overwrite newer data.
        if (event.getFunctionId() != QuoteSimpleAHPacket.FUNCTION_ID
                || AHActivity.getRequestId(activity) != event.getEventId())
            return;
        QuoteSimpleAHPacket packet = new QuoteSimpleAHPacket(event.getMessageBody());
        // Both lists are cleared and then filled in step, so index i in each holds the two halves
        // of the same pair.
        activity.hkStocks.clear();
        activity.aStocks.clear();
        for (int i = 0; i < packet.getDataSize(); i++) {
            packet.setIndex(i);
            activity.hkStocks.add(toItem(packet.getCodeInfoH(), packet.getCodeNameH(), packet.getNewPriceH(), packet.getPreClosePriceH()));
            activity.aStocks.add(toItem(packet.getCodeInfoA(), packet.getCodeNameA(), packet.getNewPriceA(), packet.getPreClosePriceA()));
        }
        activity.rebuildList();
    }

    /** Wire prices are integers in the security type's price unit (1000 when the init is missing). */
    private static QuoteItem toItem(CodeInfo code, String name, int price, int preClose) {
        float unit = 1000f;
        SimpleSecuType st = QuoteSimpleInitPacket.getInstance() == null ? null
                : QuoteSimpleInitPacket.getInstance().getSecuType(code.getCodeType());
        if (st != null)
            unit = st.priceUnit;
        QuoteItem item = new QuoteItem();
        item.setCodeInfo(code);
        item.setName(name);
        // Example: a wire price of 12345 with a unit of 1000 gives 12.345.
        item.setPrice(price / unit);
        item.setReferencePrice(preClose / unit);
        return item;
    }
}
