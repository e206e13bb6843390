/*
 * Confirm-button listener for a fund purchase or redeem order. It clears the activity's alert
 * flag, closes the dialog, shows loading, submits the captured code, price and quantity, and then
 * turns the confirm button back on.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;

/* 申购赎回委托确认对话框的确定按钮监听器。 */
public class FundConfirmDialogListener2 implements DialogInterface.OnClickListener
{
    final OTLofFundPurchaseRedeemActivity activity;
    /**
     * Code, price and quantity are fixed when the listener is built, so the submitted order uses
     * those values.
     */
    final String code;
    final String price;
    final String quantity;
    
    public FundConfirmDialogListener2(OTLofFundPurchaseRedeemActivity activity, String code, String price, String quantity)
    {
        this.activity = activity;
        this.code = code;
        this.price = price;
        this.quantity = quantity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The handler shows a failure message only while this flag is false, so resetting it lets
        // one new message appear for this submission.
        OTLofFundPurchaseRedeemActivity.setAlertShown(this.activity, false);
        dialog.dismiss();
        this.activity.showLoading();
        this.activity.submitEntrust(code, price, quantity);
        OTLofFundPurchaseRedeemActivity.getConfirmButton(this.activity).setEnabled(true);
    }
}
