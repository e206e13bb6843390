/*
 * Dialog listener that dismisses the dialog on any button and submits a type "0" renewal using the
 * end-date field's current text, read when the click happens, which may be empty.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustQueryTypeZeroTextListener implements DialogInterface.OnClickListener {

    final TDEntrustQueryActivity activity;

    public TDEntrustQueryTypeZeroTextListener(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TDEntrustQueryActivity.submitRenewal(activity, "0", activity.endDateEdit.getText().toString());
    }
}
