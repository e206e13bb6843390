/*
 * Dialog button listener that takes no action for any button; the activity it holds is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.AbstractFundActivity;

public class FundEmptyDialogListener implements DialogInterface.OnClickListener {
    final AbstractFundActivity activity;

    public FundEmptyDialogListener(AbstractFundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
