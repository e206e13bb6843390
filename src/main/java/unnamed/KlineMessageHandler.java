/*
 * Receives messages for the K-line screen and applies them to a KlineActivity. Messages with what
 * 9999 go straight to the activity's static handler, and any other message must carry an
 * INetworkEvent. Error events close the loading indicator and show the server text as a toast.
 * Combo replies update the stock's previous close and the K-line view, and auto-push replies
 * update the latest price; both call refreshStock to redraw.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;

public class KlineMessageHandler extends Handler {
    public KlineMessageHandler(KlineActivity klineActivity) {
        this.klineActivity = klineActivity;
    }

    /**
     * Every branch reads and writes state through this activity, and the stock and K-line view are
     * fetched from it on each use rather than cached here.
     */
    private final KlineActivity klineActivity;

    // 处理接受到数据
    @Override
    public void handleMessage(Message msg) {
        // Messages with what 9999 skip the INetworkEvent decoding entirely and are handed to the
        // activity unchanged.
        if (msg.what == 9999) {
            KlineActivity.handleMessage(klineActivity, msg);
        } else {
            // A null payload returns here, before super.handleMessage. A non-null payload that is
            // not an INetworkEvent falls through to the super call with no other effect.
            if (msg.obj == null)
                return;
            if (msg.obj instanceof INetworkEvent) {
                INetworkEvent data = (INetworkEvent) msg.obj;
                // Any nonzero return code counts as failure. The loading indicator is dismissed
                // first, so it closes even when there is no error text to show.
                if (data.getReturnCode() != 0) {
                    klineActivity.dismissLoading();
                    String errorMessage = data.getErrorInfo();
                    if (errorMessage == null || errorMessage.length() <= 0)
                        return;
                    else {
                        Toast.makeText(klineActivity, errorMessage, Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else if (data.getFunctionId() == 36862) {
                    // Function 36862 carries several sub-answers in one body. Each is rebuilt into
                    // a typed packet by the factory and dispatched by its runtime class, and types
                    // other than the two below are ignored.
                    QuoteComboPacket clientC = new QuoteComboPacket(data.getMessageBody());
                    if (clientC != null && clientC.getAnsDataObj() != null) {
                        int recordNum = clientC.getAnsSize();
                        for (int index = 0; index < recordNum; index++) {
                            QuotePacket packet = QuoteReponsePacketFactory.getQuotePacket(clientC
                                    .getAnsPacket(index));

                            if (packet instanceof QuoteFieldsPacket) {
                                QuoteFieldsPacket quote = (QuoteFieldsPacket) packet;
                                if (quote != null && quote.getAnsDataObj() != null) {
                                    // The code info is copied from the current stock onto the
                                    // packet before the packet's previous close price is read back
                                    // into that stock. The refresh below runs even when the packet
                                    // had no answer data.
                                    quote.setAnsCodeInfo(KlineActivity.getStock(klineActivity).getCodeInfo());
                                    KlineActivity.getStock(klineActivity).setPreClosePrice(quote.getPreClosePrice());
                                }
                                // 重新设值 刷新显示界面
                                KlineActivity.refreshStock(klineActivity, KlineActivity.getStock(klineActivity));
                            } else if (packet instanceof QuoteKlinePacket) {
                                QuoteKlinePacket quote = (QuoteKlinePacket) packet;
                                if (quote != null && quote.getAnsDataObj() != null) {
                                    // A NumberFormatException stops this packet's updates at the
                                    // failing call and is printed, and the loop then goes on to
                                    // the next sub-packet.
                                    try {
                                        KlineActivity.getKlineView(klineActivity).setKlineData(quote, klineActivity.handler);
                                        KlineActivity.getKlineView(klineActivity).setStock(KlineActivity.getStock(klineActivity));
                                        KlineActivity.refreshStock(klineActivity, KlineActivity.getStock(klineActivity));

                                        KlineActivity.getKlineView(klineActivity).invalidate();
                                        klineActivity.dismissLoading();

                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                        }
                    }
                    // Runs whether or not the combo held any packets, so loading closes even on an
                    // empty answer.
                    klineActivity.dismissLoading();
                } else if (data.getFunctionId() == 0x65) {
                    QuoteRtdAutoPacket rapack = new QuoteRtdAutoPacket(data.getMessageBody());
                    // The boolean from setAnsCodeInfo gates the update, so a push for another code
                    // leaves the stock untouched.
                    boolean isSame = rapack.setAnsCodeInfo(KlineActivity.getStock(klineActivity).getCodeInfo());
                    if (isSame) {
                        KlineActivity.getStock(klineActivity).setNewPrice(rapack.getNewPrice());
                        KlineActivity.getStock(klineActivity).setChangePercentText(null);
                        KlineActivity.refreshStock(klineActivity, KlineActivity.getStock(klineActivity));
                    }
                    // Loading is dismissed even when the push did not match the current stock.
                    klineActivity.dismissLoading();
                }

            }
        }
        // Reached for what 9999, for successful events and for unknown function ids; the early
        // returns above skip it.
        super.handleMessage(msg);
    }
}
