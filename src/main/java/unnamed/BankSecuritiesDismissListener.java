/*
 * Dialog button handler for the bank-securities screen: whichever button it is attached to, a
 * click simply dismisses the dialog that raised it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;

public class BankSecuritiesDismissListener implements DialogInterface.OnClickListener {
    public BankSecuritiesDismissListener(BankSecuritiesActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface d, int id) {
        d.dismiss();
    }

    final BankSecuritiesActivity activity;
}
