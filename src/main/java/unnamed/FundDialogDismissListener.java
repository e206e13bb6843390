/*
 * Dialog button listener that closes the tip dialog and turns the fund screen's confirm button
 * back on, so the user can submit again after an order message.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;

/* 委托提示对话框关闭监听器，关闭后恢复确认按钮。 */
public class FundDialogDismissListener implements DialogInterface.OnClickListener
{
    final OTLofFundPurchaseRedeemActivity activity;
    
    public FundDialogDismissListener(OTLofFundPurchaseRedeemActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        OTLofFundPurchaseRedeemActivity.getConfirmButton(this.activity).setEnabled(true);
    }

}
