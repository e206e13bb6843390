/*
 * Dialog button listener that only turns the market buy confirm button back on. Unlike the dismiss
 * listener, it makes no dismiss call of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 对话框点击事件处理器，恢复确认按钮可用
 */
public class MarketBuyEnableDialogListener implements DialogInterface.OnClickListener
{

    final MarketBuyStockActivity activity;
    public MarketBuyEnableDialogListener(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        MarketBuyStockActivity.getConfirmButton(this.activity).setEnabled(true);

    }
}
