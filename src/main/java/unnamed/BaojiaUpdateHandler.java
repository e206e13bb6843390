/*
 * Takes network events off the message queue and updates the quote screen's stock. A fields answer
 * sets the reference figures the panel derives ratios from, and a real-time answer or push sets
 * the price and refreshes the panel. Both paths first bind the packet to activity.stock's code
 * info and stop when that fails, so answers for another stock change nothing. Each path ends in
 * applyStockInfo, and the loading indicator is dismissed on every error and after every successful
 * event.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;

/**
 * Applies real-time answers and pushes to the quote panel that matches the stock's kind.
 */
public class BaojiaUpdateHandler extends Handler {

    final BaojiaActivity activity;

    public BaojiaUpdateHandler(BaojiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages whose obj is missing or is not a network event are dropped without touching the
        // loading indicator.
        if (msg.obj == null || !(msg.obj instanceof INetworkEvent)) {
            return;
        }
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Any non-zero return code is a failure: loading ends, and a toast appears only when the
        // error text is non-empty.
        if (event.getReturnCode() != 0) {
            activity.dismissLoading();
            String errorInfo = event.getErrorInfo();
            if (errorInfo != null && errorInfo.length() > 0) {
                Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        switch (event.getFunctionId()) {
        case QuoteRtdAutoPacket.FUNCTION_ID:
            showRealTime(new QuoteRtdAutoPacket(event.getMessageBody()));
            break;
        case QuoteRealTimePacket.FUNCTION_ID:
            showRealTime(new QuoteRealTimePacket(event.getMessageBody()));
            break;
        case 36862:
            QuoteComboPacket comboPacket = new QuoteComboPacket(event.getMessageBody());
            if (comboPacket.getAnsDataObj() == null) {
                break;
            }
            // In a combo answer the fields parts are applied as they come, but only the last
            // real-time part is kept, and it is shown after the loop, so the refresh runs after
            // every fields part has set the bases.
            QuoteRealTimePacket realTimePacket = null;
            for (int i = 0; i < comboPacket.getAnsSize(); i++) {
                QuotePacket packet = QuoteReponsePacketFactory.getQuotePacket(comboPacket.getAnsPacket(i));
                if (packet instanceof QuoteFieldsPacket) {
                    applyFields((QuoteFieldsPacket) packet);
                } else if (packet instanceof QuoteRealTimePacket) {
                    realTimePacket = (QuoteRealTimePacket) packet;
                }
            }
            if (realTimePacket != null) {
                showRealTime(realTimePacket);
            }
            break;
        }
        activity.dismissLoading();
    }

    /**
     * Keeps the bases the panel computes with: previous close, five-day volume (volume ratio),
     * circulating shares (turnover) and per-share income over the quarter (P/E).
     */
    private void applyFields(QuoteFieldsPacket fields) {
        if (fields.getAnsDataObj() == null || !fields.setAnsCodeInfo(activity.stock.getCodeInfo())) {
            return;
        }
        activity.stock.setReferencePrice(fields.getPreClosePrice());
        BaojiaActivity.setVolumeRatioBase(activity, fields.getFiveDayVol());
        // Kind 2 takes getCapitalizationB and every other kind takes getCapitalizationPassA;
        // either is multiplied by 10000, so 2.5 becomes a hand factor of 25000.
        if (activity.stock.getCodeInfo().getKind() == 2) {
            BaojiaActivity.setHandFactor(activity, 10000.0F * fields.getCapitalizationB());
        } else {
            BaojiaActivity.setHandFactor(activity, 10000.0F * fields.getCapitalizationPassA());
        }
        BaojiaActivity.setPriceRatioA(activity, fields.getFinancePerIncome());
        BaojiaActivity.setPriceRatioB(activity, fields.getCurrentQuarter());
        BaojiaActivity.applyStockInfo(activity, activity.stock);
    }

    private void showRealTime(QuoteRealTimePacket packet) {
        // An answer without data, or one that does not match the current stock's code info, leaves
        // the screen unchanged.
        if (packet.getAnsDataObj() == null || !packet.setAnsCodeInfo(activity.stock.getCodeInfo())) {
            return;
        }
        activity.stock.setPrice(packet.getNewPrice());
        activity.stock.setChangePercentText(null);
        BaojiaActivity.applyStockInfo(activity, activity.stock);
        // Futures is tested before index, so a stock that passes both checks gets the futures
        // views; only the rest fall through to the normal views.
        if (BaojiaActivity.isFuturesStock(activity)) {
            BaojiaActivity.refreshFuturesViews(activity, packet);
        } else if (BaojiaActivity.isIndexStock(activity)) {
            BaojiaActivity.refreshIndexViews(activity, packet);
        } else {
            BaojiaActivity.refreshNormalViews(activity, packet);
        }
    }
}
