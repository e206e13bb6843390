/*
 * Dialog button listener for the market buy screen that closes the dialog it is attached to,
 * whatever button index is passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;

/*
 * 关闭对话框的点击事件监听器
 */
public class DialogDismissListener3 implements DialogInterface.OnClickListener
{
    final MarketBuyStockActivity activity;
    
    public DialogDismissListener3(MarketBuyStockActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The which value is ignored, so one instance can serve any button.
        dialog.dismiss();
    }
}
