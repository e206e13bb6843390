/*
 * Main-thread handler for network replies on the market buy screen. A zero return code with a body
 * is dispatched by function id to the quote, holder, trend, realtime, entrust price, entrust
 * confirm, sellable, query or code lookup branch. Each branch updates the activity through static
 * accessors and returns. The simple quote reply sets the reference price and asks the quote view
 * for a trend, whose later reply updates the trend display. Loading is dismissed only in the
 * holder, trend, confirm, query and error paths.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleStockInfoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;
import com.wellebex.winner.hazq.R;

/*
 * 市价买入界面的网络请求返回消息处理类。
 * 
 */
public class MarketBuyHandler extends Handler
{
    final MarketBuyStockActivity activity;
    
    public MarketBuyHandler(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        INetworkEvent datawarePacket = (INetworkEvent) msg.obj;
        if (0 == datawarePacket.getReturnCode())
        {
            int functionId = datawarePacket.getFunctionId();

            byte[] binaryData = datawarePacket.getMessageBody();
            if (null != binaryData)
            {
                // Simple quote reply: the answer is bound to the current quote's code info, its
                // previous close becomes the reference price, and a trend request follows for the
                // same quote.
                if (functionId == 1035)
                {
                    // Quote
                    QuoteSimpleStockInfoPacket packet = new QuoteSimpleStockInfoPacket((byte[]) binaryData);
                    if (null != packet && null != packet.getAnsDataObj())
                    {
                        packet.setAnsCodeInfo(MarketBuyStockActivity.getCurrentQuote(this.activity).getCodeInfo());
                        MarketBuyStockActivity.getCurrentQuote(this.activity).setReferencePrice(packet.getPrevClose());
                        MarketBuyStockActivity.getQuoteView(this.activity).requestTrend(MarketBuyStockActivity.getCurrentQuote(this.activity));
                    }
                    return;

                }
                else if (functionId == 407)
                {
                    // Holder reply: the packet always goes to the packet manager. Holders are
                    // applied to the screen only once accountsLoaded is true.
                    this.activity.dismissLoading();
                    // Holders
                    QueryHolderPacket packet = new QueryHolderPacket((byte[]) binaryData);
                    WinnerApplication.getInstance().getServerManager().getPacketManager().handlePacket(packet);

                    if (this.activity.accountsLoaded)
                    {
                        MarketBuyStockActivity.applyHolders(this.activity, true);
                    }
                    return;

                }
                else if (functionId == 769)
                {
                    // QuoteTrend packet
                    QuoteTrendPacket packet = new QuoteTrendPacket((byte[]) binaryData);
                    // Loading is cleared before the null check, so even an unusable trend reply
                    // ends the indicator.
                    this.activity.dismissLoading();
                    if (null != packet && null != packet.getAnsDataObj())
                    {
                        packet.setAnsCodeInfo(MarketBuyStockActivity.getCurrentQuote(this.activity).getCodeInfo());
                        MarketBuyStockActivity.updateTrend(this.activity, packet, MarketBuyStockActivity.getCurrentQuote(this.activity), false);
                    }
                    return;
                }
                else if (functionId == 101)
                {
                    // QuoteRtd
                    QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket((byte[]) binaryData);
                    // Realtime reply: it is ignored while there is no current quote. Price and
                    // realtime view are updated only when setAnsCodeInfo returns true for the
                    // current quote's code info.
                    if (null != MarketBuyStockActivity.getCurrentQuote(this.activity))
                    {
                        if (rtdPacket.setAnsCodeInfo(MarketBuyStockActivity.getCurrentQuote(this.activity).getCodeInfo()))
                        {
                            MarketBuyStockActivity.getCurrentQuote(this.activity).setPrice(rtdPacket.getNewPrice());
                            MarketBuyStockActivity.updateRealtime(this.activity, rtdPacket, MarketBuyStockActivity.getCurrentQuote(this.activity), true);
                        }
                    }

                    return;

                }
                else if (functionId == 301)
                {// 委托价格查询
                    EntrustPricePacket epPacket = new EntrustPricePacket((byte[]) binaryData);
                    if (null != epPacket && null != epPacket.getAnsDataObj())
                    {
                        // The enable amount passes through AmountFormatter before display, and the
                        // risk match flag from the same packet is stored on the activity.
                        MarketBuyStockActivity.getEnableAmountView(this.activity).setText(AmountFormatter.format(epPacket.getEnableAmount()));
                        MarketBuyStockActivity.setRiskFlag(this.activity, epPacket.getEligRiskmatchFlag());
                    }
                    return;
                }
                else if (functionId == 302)
                {// 交易委托
                    this.activity.dismissLoading();
                    EntrustConfirmPacket ecPacket = new EntrustConfirmPacket((byte[]) binaryData);
                    if (null != ecPacket && null != ecPacket.getAnsDataObj())
                    {
                        String entrustNo = ecPacket.getEntrustNo();

                        String msg1 = "";

                        // A null or blank entrust number still counts as success; only the text
                        // changes. For example, "  " gives the plain success message.
                        if ((null != entrustNo) && (entrustNo.trim().length() > 0))
                        {
                            msg1 = "委托成功,委托编号：" + entrustNo;
                        }
                        else
                        {
                            msg1 = "委托成功";
                        }

                        // The single button has a null listener, so it only closes the dialog. The
                        // input is reset right after the dialog is shown.
                        AlertDialog.Builder d1 = new AlertDialog.Builder(this.activity).setTitle(R.string.trade_dialog_title)
                                .setNegativeButton("确定", null).setIcon(android.R.drawable.ic_menu_agenda)
                                .setMessage(msg1);
                        d1.show();

                        MarketBuyStockActivity.resetInput(this.activity, true);
                    }
                    return;
                }
                else if (functionId == 300)
                {// 可卖查询
                    // The sellable reply is passed to the activity without a null or answer-data
                    // check.
                    SellablePacket slPacket = new SellablePacket((byte[]) binaryData);
                    MarketBuyStockActivity.setSellable(this.activity, slPacket);
                    return;
                }
                else if (functionId == 403)
                {// 可买查询
                    this.activity.dismissLoading();
                    int eventId = datawarePacket.getEventId();

                    TradeQuery q = new TradeQuery((byte[]) binaryData);
                    // A reply whose event id equals the activity's query event id goes to
                    // applyQuery and onQueryResult. Any other 403 reply only sets the enable
                    // amount view, writing "0" when there are no rows.
                    if (eventId == MarketBuyStockActivity.getQueryEventId(this.activity))
                    {
                        MarketBuyStockActivity.applyQuery(this.activity, q);
                        this.activity.onQueryResult(q);
                    }
                    else if (null != q && null != q.getAnsDataObj())
                    {
                        if (q.getRowCount() <= 0)
                        {
                            MarketBuyStockActivity.getEnableAmountView(this.activity).setText("0");
                        }
                        else
                        {
                            q.setIndex(0);
                            // The enable_amount of row 0 is shown unformatted, unlike the 301
                            // branch, which uses AmountFormatter.
                            String bestBid1 = q.getInfoByParam("enable_amount");
                            MarketBuyStockActivity.getEnableAmountView(this.activity).setText(bestBid1);
                        }
                    }
                    return;
                }
                else if (functionId == 217)
                {// 股票代码查询
                    // Code lookup reply: the first row whose code equals the code text sets the
                    // exchange type, and sets stock info when name and exchange type are
                    // non-blank. No match is silent, and only an empty result shows a message.
                    MacsStockExQuery bcPacket = new MacsStockExQuery((byte[]) binaryData);
                    if (null != bcPacket && null != bcPacket.getAnsDataObj())
                    {
                        if (bcPacket.getRowCount() > 0)
                        {
                            for (int i = 0; i < bcPacket.getRowCount(); i++)
                            {
                                bcPacket.setIndex(i);
                                if (this.activity.getCodeText().toString().equals(bcPacket.getStockCode()))
                                {
                                    StockInfo tmpInfo = new StockInfo(bcPacket.getStockCode(), (short) bcPacket.getStockType());
                                    tmpInfo.setStockName(bcPacket.getStockName());
                                    MarketBuyStockActivity.setExchangeType(this.activity, bcPacket.getExchangeType());
                                    if (bcPacket.getStockName().trim().length() > 0 && MarketBuyStockActivity.getExchangeType(this.activity).trim().length() > 0)
                                    {
                                        MarketBuyStockActivity.setStockInfo(this.activity, tmpInfo);
                                    }
                                    return;
                                }
                            }
                        }
                        else
                        {
                            this.activity.showMessage("查找股票代码失败");
                        }
                    }
                }
            }
        }
        else
        {
            // Error path: loading is cleared and the event's error text is shown as a short toast.
            this.activity.dismissLoading();

            Toast.makeText(this.activity, datawarePacket.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

}
