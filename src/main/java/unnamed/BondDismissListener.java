/*
 * Dialog button handler for the bond form that only dismisses its dialog, whichever button it is
 * attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondDismissListener implements DialogInterface.OnClickListener {
    public BondDismissListener(BondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface d, int id) {
        d.dismiss();
    }

	final BondActivity activity;
}
