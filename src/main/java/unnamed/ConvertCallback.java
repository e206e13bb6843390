/*
 * Handles network replies for the fund conversion screen; every path first hides the loading
 * indicator, then acts on the reply's function id. A 7411 reply fills the available-shares field
 * and, when shares are present, starts a risk query for that fund whose answer goes to the
 * activity's result handler. A 7405 reply shows a result dialog, with the serial number when one
 * is given, and clears the inputs. Network errors for 7405 appear in the same result dialog; other
 * errors fall back to the base class handling.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundConvertPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

public class ConvertCallback extends NetworkEventHandler2
{
    final FundPanHouZhuanHuanActivity activity;

    public ConvertCallback(FundPanHouZhuanHuanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError()
    {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Message message)
    {
        this.activity.dismissLoading();
        INetworkEvent netEvent = (INetworkEvent)message.obj;
        byte[] data = netEvent.getMessageBody();
        switch (netEvent.getFunctionId())
        {
            case 7411:
                TradeQuery tradeQuery = new TradeQuery(netEvent.getMessageBody());
                if ((tradeQuery == null) || (tradeQuery.getRowCount() <= 0))
                {
                    // No rows means nothing can be converted, so the field shows 0 and no risk
                    // query is sent.
                    FundPanHouZhuanHuanActivity.getAvailableAmountTv(this.activity).setText("0");
                    return;
                }
                // Only the first row is read; any further rows are ignored.
                tradeQuery.setIndex(0);
                String enableShares = tradeQuery.getInfoByParam("enable_shares");
                if (!TextUtils.isEmpty(enableShares))
                {
                    FundPanHouZhuanHuanActivity.getAvailableAmountTv(this.activity).setText(enableShares);
                    TradeRequestHelper.queryRiskByFund(tradeQuery.getInfoByParam("fund_code"), this.activity.resultHandler);
                }
                break;
            case 7405:
                FundConvertPacket convertPacket = new FundConvertPacket(data);
                if ((convertPacket != null) && (convertPacket.getAnsDataObj() != null))
                {
                    String serialNo = convertPacket.getSerialNo();
                    String resultText = "委托成功!";
                    // A null, blank or whitespace-only serial number keeps the plain success text;
                    // a serial of "123" would be appended after the prefix.
                    if ((serialNo != null) && (serialNo.trim().length() > 0))
                        resultText = "委托成功!流水号: " + serialNo;
                    FundPanHouZhuanHuanActivity.showResultDialog(resultText, this.activity);
                }
                // Inputs are cleared even when the packet has no answer data and no dialog is
                // shown.
                this.activity.resetInputs();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleNetworkError(INetworkEvent netEvent)
    {
        this.activity.dismissLoading();
        if (netEvent.getFunctionId() == 7405)
            FundPanHouZhuanHuanActivity.showResultDialog(netEvent.getErrorInfo(), this.activity);
        else
            super.handleNetworkError(netEvent);
    }
}
