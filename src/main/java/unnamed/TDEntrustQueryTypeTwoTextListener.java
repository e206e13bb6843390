/*
 * Dialog listener that dismisses the dialog on any button and submits a type "2" renewal with the
 * end-date field's text, read at click time, so an empty field passes an empty string.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustQueryTypeTwoTextListener implements DialogInterface.OnClickListener {

    final TDEntrustQueryActivity activity;

    public TDEntrustQueryTypeTwoTextListener(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TDEntrustQueryActivity.submitRenewal(activity, "2", activity.endDateEdit.getText().toString());
    }
}
