/*
 * Dialog listener that, for any button, dismisses the dialog and submits a renewal on the entrust
 * query screen with type "1" and no date.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustQueryTypeOneListener implements DialogInterface.OnClickListener {

    final TDEntrustQueryActivity activity;

    public TDEntrustQueryTypeOneListener(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TDEntrustQueryActivity.submitRenewal(activity, "1", null);
    }
}
