/*
 * Dialog listener that, for whichever button is pressed, dismisses the dialog and submits a
 * renewal on the entrust query screen with type "0" and no date.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustQueryTypeZeroListener implements DialogInterface.OnClickListener {

    final TDEntrustQueryActivity activity;

    public TDEntrustQueryTypeZeroListener(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TDEntrustQueryActivity.submitRenewal(activity, "0", null);
    }
}
