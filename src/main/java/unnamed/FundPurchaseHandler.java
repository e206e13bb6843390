/*
 * Main-thread handler for network replies on the fund purchase/redeem screen. Each message carries
 * an INetworkEvent. Loading is dismissed first. A non-zero return code shows the error text as a
 * toast. A zero code with a body is parsed by function id into the matching packet type. Each
 * branch writes its result back into the activity through static accessors: holder accounts, fund
 * name and exchange type, available cash, enable amount, share balance, or order confirmation. An
 * alert-shown flag on the activity limits most failure messages to one until it is reset.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;

/* 申购赎回网络消息处理器。 */
public class FundPurchaseHandler extends Handler
{
    final OTLofFundPurchaseRedeemActivity activity;

    public FundPurchaseHandler(OTLofFundPurchaseRedeemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        // msg.obj must be an INetworkEvent. Any other object throws ClassCastException here, and
        // null fails at getReturnCode.
        INetworkEvent datawarePacket = (INetworkEvent) msg.obj;
        int functionId;

        // Dismissing before any branching means every reply, success or error, clears the loading
        // indicator.
        this.activity.dismissLoading();
        if (0 == datawarePacket.getReturnCode())
        {
            byte[] binaryData = datawarePacket.getMessageBody();
            // A successful reply without a body is dropped with no message.
            if (null != binaryData)
            {
                functionId = datawarePacket.getFunctionId();
                // Holder account reply: the packet goes to the application's packet manager when
                // it has answer data, and then its row count decides the next step.
                if (functionId == 407)// 查询服务器返回的股东代码信息
                {
                    QueryHolderPacket qhPacket = new QueryHolderPacket((byte[]) binaryData);
                    if (null != qhPacket && null != qhPacket.getAnsDataObj())
                    {
                        WinnerApplication.getInstance().getServerManager().getPacketManager().handlePacket(qhPacket);
                    }

                    // With at least one row, buy mode clears the fund fields and redeem mode
                    // submits the order. Both checks are evaluated independently.
                    if (qhPacket.getRowCount() > 0)// 查询服务器返回的股东代码信息
                    {
                        if (OTLofFundPurchaseRedeemActivity.isBuyMode(this.activity))
                        {
                            OTLofFundPurchaseRedeemActivity.clearFundFields(this.activity);
                        }
                        if (OTLofFundPurchaseRedeemActivity.isRedeemMode(this.activity))
                        {
                            this.activity.submitOrder();
                        }
                    }
                    else
                    {
                        // Only the first empty holder reply shows a message until the flag is
                        // reset, for example by FundConfirmDialogListener2.
                        if (!OTLofFundPurchaseRedeemActivity.isAlertShown(this.activity))
                        {
                            OTLofFundPurchaseRedeemActivity.setAlertShown(this.activity, true);
                            this.activity.showMessage("查询股东账号失败!");
                        }
                    }
                }
                else if (functionId == 217)// 股票代码查询，用于查询基金对应的名称和交易所类型
                {
                    // Code lookup reply: rows are scanned in order for the one whose stock code
                    // equals the activity's fund code.
                    MacsStockExQuery bcPacket = new MacsStockExQuery((byte[]) binaryData);
                    if (null != bcPacket && null != bcPacket.getAnsDataObj())
                    {
                        if (bcPacket.getRowCount() > 0)
                        {
                            for (int i = 0; i < bcPacket.getRowCount(); i++)
                            {
                                bcPacket.setIndex(i);
                                // The fund code is on the left of equals, so it must be non-null
                                // whenever a 217 reply arrives.
                                if (OTLofFundPurchaseRedeemActivity.getFundCode(this.activity).equals(bcPacket.getStockCode()))
                                {
                                    StockInfo tmpInfo = new StockInfo(bcPacket.getStockCode(), (short) bcPacket.getStockType());
                                    tmpInfo.setStockName(bcPacket.getStockName());
                                    OTLofFundPurchaseRedeemActivity.setExchangeType(this.activity, bcPacket.getExchangeType());
                                    // Exchange type is stored on the first match even when blank.
                                    // Stock info is stored only when both the name and the
                                    // exchange type just set are non-blank.
                                    if (bcPacket.getStockName().trim().length() > 0 && OTLofFundPurchaseRedeemActivity.getExchangeType(this.activity).trim().length() > 0)
                                    {
                                        OTLofFundPurchaseRedeemActivity.setStockInfo(this.activity, tmpInfo);
                                    }
                                    // Handling stops at the first matching row. If no row matches,
                                    // nothing changes and no message is shown.
                                    return;
                                }
                            }
                        }
                        else
                        {
                            // Only an empty result shows this message. A non-empty result with no
                            // matching code stays silent.
                            this.activity.showMessage("查找基金代码失败");
                        }
                    }
                }
                else if (functionId == 405)// 可用资金查询
                {
                    // Available cash reply: the enable_balance field of row 0 is written to the
                    // balance view.
                    TradeQuery q = new TradeQuery((byte[]) binaryData);
                    if (null != q && null != q.getAnsDataObj())
                    {
                        if (q.getRowCount() > 0)
                        {
                            String cash;
                            q.setIndex(0);
                            cash = q.getInfoByParam("enable_balance");
                            OTLofFundPurchaseRedeemActivity.getBalanceView(this.activity).setText(cash);
                        }
                        else
                        {
                            // An empty cash result shows its message once, guarded by the shared
                            // alert flag.
                            if (!OTLofFundPurchaseRedeemActivity.isAlertShown(this.activity))
                            {
                                OTLofFundPurchaseRedeemActivity.setAlertShown(this.activity, true);
                                this.activity.showMessage("当前没有可用资金!");
                            }
                        }
                    }
                }
                else if (functionId == 301)// 委托价格查询
                {
                    EntrustPricePacket eppacket = new EntrustPricePacket((byte[]) binaryData);
                    if (null != eppacket && null != eppacket.getAnsDataObj())
                    {
                        if (eppacket.getRowCount() > 0)
                        {
                            // The enable amount from the price query goes to the amount view. An
                            // empty result instead shows the no-fund message once.
                            String enableAmount = eppacket.getEnableAmount();
                            OTLofFundPurchaseRedeemActivity.getAmountView(this.activity).setText(enableAmount);
                        }
                        else if (!OTLofFundPurchaseRedeemActivity.isAlertShown(this.activity))// 当前没有可以申购的LOF基金
                        {
                            OTLofFundPurchaseRedeemActivity.setAlertShown(this.activity, true);
                            this.activity.showMessage("当前没有可以申购的LOF基金!");
                        }
                    }
                }
                else if (functionId == 403)// 查询基金的可用份额
                {
                    // Share balance reply: enable_amount of row 0 is written to the same balance
                    // view used for cash. An empty result writes "0" instead of showing a message.
                    TradeQuery q = new TradeQuery((byte[]) binaryData);

                    if (null != q && null != q.getAnsDataObj())
                    {
                        if (q.getRowCount() > 0)
                        {
                            String enableAmount;
                            q.setIndex(0);
                            enableAmount = q.getInfoByParam("enable_amount");
                            OTLofFundPurchaseRedeemActivity.getBalanceView(this.activity).setText(enableAmount);
                        }
                        else
                        {
                            OTLofFundPurchaseRedeemActivity.getBalanceView(this.activity).setText("0");
                        }
                    }
                }
                else if (functionId == 302)// 委托确认
                {
                    EntrustConfirmPacket ecPacket = new EntrustConfirmPacket((byte[]) binaryData);
                    if (null != ecPacket && null != ecPacket.getAnsDataObj())
                    {
                        String msg1 = "";
                        // The failure text follows the mode: purchase mode gets the purchase text,
                        // and any other mode gets the redeem text.
                        String operation = OTLofFundPurchaseRedeemActivity.isPurchaseMode(this.activity) ? "申购操作失败!" : "赎回操作失败!";
                        if (ecPacket.getRowCount() > 0)
                        {
                            // Any row counts as success. The entrust number is shown in a tip
                            // dialog and the activity's success step runs, with no alert-flag
                            // guard on this path.
                            String entrustNo = ecPacket.getEntrustNo();
                            msg1 = "委托成功,委托编号：" + entrustNo;
                            OTLofFundPurchaseRedeemActivity.showTipDialog((Activity) this.activity, msg1);
                            OTLofFundPurchaseRedeemActivity.onSubmitSuccess(this.activity);
                        }
                        else
                        {
                            if (!OTLofFundPurchaseRedeemActivity.isAlertShown(this.activity))
                            {
                                OTLofFundPurchaseRedeemActivity.setAlertShown(this.activity, true);
                                OTLofFundPurchaseRedeemActivity.showTipDialog((Activity) this.activity, operation);
                            }
                        }
                    }
                }
            }
        }
        else
        {
            // For a non-zero return code, the event's error text is shown as a short toast without
            // consulting the alert flag.
            Toast.makeText(this.activity, datawarePacket.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

}
