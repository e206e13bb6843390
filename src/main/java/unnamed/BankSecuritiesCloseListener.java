/*
 * Finishes the bank-securities activity supplied at construction whenever its dialog button is
 * clicked, without looking at the dialog or the button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BankSecuritiesActivity;

public class BankSecuritiesCloseListener implements DialogInterface.OnClickListener {
    final BankSecuritiesActivity activity;

    public BankSecuritiesCloseListener(BankSecuritiesActivity a) {
        this.activity = a;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
