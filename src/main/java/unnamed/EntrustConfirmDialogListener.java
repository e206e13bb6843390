/*
 * Confirm-button listener that sends one order confirmation packet through the market buy
 * activity's handler. It shows the loading indicator and turns the confirm button back on. A
 * per-instance flag makes later clicks on the same listener do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 交易委托确认事件处理类
 * 处理Dialog confirm事件 
 */
public class EntrustConfirmDialogListener implements DialogInterface.OnClickListener
{
    /**
     * This flag is set on the first click so that a repeated click cannot send the packet twice.
     * Each order therefore needs a new listener.
     */
    private boolean confirmed;
    
    final MarketBuyStockActivity activity;
    final EntrustConfirmPacket packet;
    
    public EntrustConfirmDialogListener(MarketBuyStockActivity activity,EntrustConfirmPacket packet)
    {
        this.activity = activity;
        this.packet = packet;
        confirmed = false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (!confirmed)
        {
            confirmed = true;
            this.activity.showLoading();
            BankTransferRequest.sendEntrustConfirm(packet, this.activity.handler);
            MarketBuyStockActivity.getConfirmButton(this.activity).setEnabled(true);
        }
    }

}
