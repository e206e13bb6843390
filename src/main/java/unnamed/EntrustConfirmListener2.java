/*
 * Confirm-button handler for a warrant entrust: it closes the dialog, shows loading and sends the
 * request with the captured account and password plus the screen's account id and stock code.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;

public class EntrustConfirmListener2 implements android.content.DialogInterface.OnClickListener {

    final QuanZhengActivity activity;
    final String password;

    final String account;

    public EntrustConfirmListener2(QuanZhengActivity activity,  String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showLoading();
        TradeRequestHelper.submitEntrustConfirm(account, QuanZhengActivity.getAccountId(activity),
                QuanZhengActivity.getStockCode(activity), "P",
                password, QuanZhengActivity.getHandler(activity));
        // The OK button is re-enabled as soon as the request is sent, not when the reply arrives
        // on the screen's handler.
        QuanZhengActivity.getOkButton(activity).setEnabled(true);
    }

}
