/*
 * Dialog listener that dismisses the dialog on any button and calls commitReservationRepurchaseFor
 * on the activity with type "0" and a null date.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

public class TiQianGouHuiQueryTypeZeroListener implements DialogInterface.OnClickListener {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiQueryTypeZeroListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TiQianGouHuiActivity.commitReservationRepurchaseFor(activity, "0", null);
    }
}
