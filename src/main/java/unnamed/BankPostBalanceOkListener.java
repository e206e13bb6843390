/*
 * Button handler for a dialog that calls finish on the balance-query activity given at
 * construction, regardless of which dialog or button triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;

public class BankPostBalanceOkListener implements DialogInterface.OnClickListener {
    final BankPostBalanceActivity activity;

    public BankPostBalanceOkListener(BankPostBalanceActivity a) {
        this.activity = a;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
