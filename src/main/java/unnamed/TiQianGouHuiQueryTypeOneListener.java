/*
 * Dialog listener that, whichever button is pressed, dismisses the dialog and calls
 * commitReservationRepurchaseFor on the activity with type "1" and no date.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

public class TiQianGouHuiQueryTypeOneListener implements DialogInterface.OnClickListener {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiQueryTypeOneListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TiQianGouHuiActivity.commitReservationRepurchaseFor(activity, "1", null);
    }
}
