/*
 * Applies network replies to the intraday chart screen, keeping the activity's stock and chart
 * view in step. Any nonzero return code dismisses loading and shows the error text if there is
 * any. Function 101 applies a pushed quote, and 36862 unpacks a combined reply whose sub-answers
 * may carry fields, trend or lead-trend data. Within one combined reply, sub-answers are handled
 * in order and share the activity's stock object, so a fields answer that comes first sets the
 * pre-close price the trend answer then uses for its percentage. Replies with other function ids
 * are ignored and do not dismiss loading.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;

public class FenshiHandler extends Handler {

    final FenshiActivity activity;

    public FenshiHandler(FenshiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null && msg.obj instanceof INetworkEvent) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            if (event.getReturnCode() != 0) {
                activity.dismissLoading();
                String msgstr = event.getErrorInfo();
                // A null or empty error text still dismisses loading but shows no toast.
                if (msgstr != null && msgstr.length() > 0)
                    Toast.makeText(activity, msgstr, Toast.LENGTH_SHORT).show();
                return;
            }
            switch (event.getFunctionId()) {
            case 101:
                QuoteRtdAutoPacket autoPacket = new QuoteRtdAutoPacket(event.getMessageBody());
                // Only a push for the stock now shown changes the chart; loading is dismissed
                // below either way.
                if (autoPacket.setAnsCodeInfo(FenshiActivity.getStock(activity).getCodeInfo())) {
                    // The chart takes the push data first, then the stock gets its new price and
                    // the chart is handed the updated stock before both are refreshed.
                    FenshiActivity.getFenshiView(activity).updatePushData(autoPacket,
                            FenshiActivity.getStock(activity).getCodeInfo());
                    FenshiActivity.getStock(activity).setNewPrice(autoPacket.getNewPrice());
                    FenshiActivity.getStock(activity).setDisplayValue(null);
                    FenshiActivity.getFenshiView(activity).setQuoteInfo(FenshiActivity.getStock(activity));
                    FenshiActivity.refreshStock(activity, FenshiActivity.getStock(activity));
                    FenshiActivity.getFenshiView(activity).invalidate();
                }
                activity.dismissLoading();
                break;
            case 36862:
                QuoteComboPacket compoundPacket = new QuoteComboPacket(event.getMessageBody());
                // A combined reply with no answer data returns here, before any loading indicator
                // is dismissed.
                if (compoundPacket == null || compoundPacket.getAnsDataObj() == null)
                    return;

                int nAnsNum = compoundPacket.getAnsSize();
                for (int i = 0; i < nAnsNum; ++i) {
                    // The factory builds a typed packet for each sub-answer and the instanceof
                    // chain below picks a branch; sub-answers of any other type are skipped.
                    QuotePacket packet = QuoteReponsePacketFactory.getQuotePacket(compoundPacket.getAnsPacket(i));
                    if (packet instanceof QuoteFieldsPacket) {
                        QuoteFieldsPacket fieldsPacket = (QuoteFieldsPacket) packet;
                        if (fieldsPacket == null || fieldsPacket.getAnsDataObj() == null)
                            continue;
                        
                        // The pre-close price is taken only when the fields answer covers the
                        // current stock, but the stock is refreshed in both cases.
                        if (fieldsPacket.setAnsCodeInfo(FenshiActivity.getStock(activity).getCodeInfo())) {
                        	FenshiActivity.getStock(activity).setPreClosePrice(fieldsPacket.getPreClosePrice());
                        }
                        FenshiActivity.refreshStock(activity, FenshiActivity.getStock(activity));
                        
                    } else if (packet instanceof QuoteTrendPacket) {
                        QuoteTrendPacket trendPacket = (QuoteTrendPacket) packet;
                        if (trendPacket == null || trendPacket.getAnsDataObj() == null)
                            continue;

                        FenshiActivity.getFenshiView(activity).setTrendPacket(trendPacket,
                                FenshiActivity.getStock(activity).getCodeInfo());
                        FenshiActivity.getStock(activity).setNewPrice(
                                trendPacket.getNewPrice());
                        // Change percent is (new minus pre-close) times 100 divided by pre-close;
                        // a new price of 10.5 over a pre-close of 10 gives 5 before formatting and
                        // the "%" suffix.
                        double change = trendPacket.getNewPrice()
                                - FenshiActivity.getStock(activity).getPreClosePrice();
                        FenshiActivity.getStock(activity).setDisplayValue(
                                NumberFormatUtil.getDecimalFormat()
                                        .format(
                                                (change * 100.0)
                                                        / FenshiActivity.getStock(activity).getPreClosePrice())
                                        + "%");
                      
                        FenshiActivity.refreshStock(activity,  FenshiActivity.getStock(activity));
                        
                        FenshiActivity.getFenshiView(activity).invalidate();
                        // Loading is dismissed only by the trend and lead-trend answers, so a
                        // combined reply carrying just a fields answer leaves it showing.
                        activity.dismissLoading();
                    } else if (packet instanceof QuoteLeadTrendPacket) {
                        QuoteLeadTrendPacket leadTrendPacket = (QuoteLeadTrendPacket) packet;
                        if (leadTrendPacket == null || leadTrendPacket.getAnsDataObj() == null)
                            continue;

                        // Unlike the trend answer, the lead-trend answer clears the display value
                        // instead of computing a percent.
                        FenshiActivity.getFenshiView(activity).setLeadPacket(leadTrendPacket,
                                FenshiActivity.getStock(activity).getCodeInfo());
                        FenshiActivity.getStock(activity).setNewPrice(
                                leadTrendPacket.getNewPrice());
                        FenshiActivity.getStock(activity).setDisplayValue(null);
                        FenshiActivity.refreshStock(activity,  FenshiActivity.getStock(activity));
                        FenshiActivity.getFenshiView(activity).invalidate();
                        activity.dismissLoading();
                    }
                }
                break;
            }
            
        }
    }
}
