/*
 * Handles quote answers for the index bar marquee on the handler's thread. An answer counts when
 * its event id equals the marquee's subscription id or is 0. A function 1039 answer is matched
 * against each subscribed code, and each match fills the row view at the same index with name,
 * price, change, percent, amount and a colour. The marquee then starts flipping.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.base.items.IndexBarMarqueen;
import com.wellebex.winner.hazq.R;

public class IndexBarHandler extends Handler {
    final IndexBarMarqueen marquee;

    public IndexBarHandler(IndexBarMarqueen marqueen) {
        this.marquee = marqueen;
    }

    /**
     * Runs for every message, not only network events. It always ends by dismissing loading on the
     * marquee's context, which must be an AbstractActivity or Class.cast throws
     * ClassCastException.
     */
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.obj instanceof INetworkEvent) {
            INetworkEvent data = (INetworkEvent) msg.obj;
            // Event id 0 is accepted as well as the marquee's own subscription id, so answers not
            // tied to a subscription also update the bar. Other ids fall straight through to
            // dismissLoading.
            if (IndexBarMarqueen.getSubscribeId(this.marquee) == data.getEventId() || data.getEventId() == 0) {
                switch (data.getFunctionId()) {
                    case 1039:
                        QuoteFieldsPacket packet = new QuoteFieldsPacket(data.getMessageBody());
                        if (!(packet == null || packet.getAnsDataObj() == null)) {
                            // Code infos and item views are walked as parallel lists: a match at
                            // index i writes into item view i, so the view list must be at least
                            // as long as the code list.
                            for (int i = 0; i < IndexBarMarqueen.getCodeInfos(this.marquee).size(); i++) {
                                CodeInfo codeInfo = (CodeInfo) IndexBarMarqueen.getCodeInfos(this.marquee).get(i);
                                // Only codes for which setAnsCodeInfo returns true are rebuilt;
                                // the other rows keep their previous text.
                                if (packet.setAnsCodeInfo(codeInfo)) {
                                    IndexBarItem item = new IndexBarItem(this.marquee);
                                    item.stockName = packet.getStockName();
                                    item.priceText = packet.getNewPriceStr();
                                    item.updownText = IndexBarMarqueen.formatChangeOf(this.marquee, codeInfo, packet.getNewPrice(), packet.getPreClosePrice());
                                    item.percentText = IndexBarMarqueen.formatPercentOf(this.marquee, packet.getNewPrice(), packet.getPreClosePrice());
                                    // The colour is chosen from the new price and the previous
                                    // close. It is reused for every text in the row and, below, to
                                    // pick the arrow.
                                    item.color = this.marquee.changeColor(-16777216, packet.getNewPrice(), packet.getPreClosePrice());
                                    // The amount is scaled by 100 before formatting, e.g. a packet
                                    // amount of 12.5 is formatted from 1250.0.
                                    item.moneyText = StringUtils.formatMoney(packet.getMoney() * 100.0f);
                                    IndexBarMarqueen.getListeners(this.marquee).add(item);
                                    View itemView = (View) IndexBarMarqueen.getItemViews(this.marquee).get(i);
                                    ((TextView) itemView.findViewById(R.id.index_name)).setText(item.stockName);
                                    ((TextView) itemView.findViewById(R.id.index_name)).setTextColor(item.color);
                                    ((TextView) itemView.findViewById(R.id.index_value)).setText(item.priceText);
                                    ((TextView) itemView.findViewById(R.id.index_value)).setTextColor(item.color);
                                    ((TextView) itemView.findViewById(R.id.index_updown_value)).setText(item.updownText);
                                    ((TextView) itemView.findViewById(R.id.index_updown_value)).setTextColor(item.color);
                                    ((TextView) itemView.findViewById(R.id.index_updown_persent)).setText(item.percentText);
                                    ((TextView) itemView.findViewById(R.id.index_updown_persent)).setTextColor(item.color);
                                    // the arrow follows the colour picked for a falling or rising price
                                    if (item.color == -15234038) {
                                        ((ImageView) itemView.findViewById(R.id.index_updown_arrow)).setImageResource(R.drawable.arrow_down);
                                    } else if (item.color == -4779245) {
                                        ((ImageView) itemView.findViewById(R.id.index_updown_arrow)).setImageResource(R.drawable.arrow_up);
                                    } else {
                                        ((ImageView) itemView.findViewById(R.id.index_updown_arrow)).setImageDrawable(null);
                                    }
                                    ((TextView) itemView.findViewById(R.id.index_price)).setText(item.moneyText);
                                    ((TextView) itemView.findViewById(R.id.index_price)).setTextColor(item.color);
                                }
                            }
                            // Flipping starts once an answer has filled the rows; later answers
                            // leave a running marquee alone.
                            if (!this.marquee.isFlipping()) {
                                this.marquee.startFlipping();
                                break;
                            }
                        }
                        break;
                }
            }
        }
        ((AbstractActivity) AbstractActivity.class.cast(this.marquee.getContext())).dismissLoading();
    }
}
