/*
 * Dialog listener that dismisses the dialog on any button and commits a type "0" reservation with
 * the date field's current text. It then shows the progress dialog, which its sibling listeners
 * here do not do.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

public class TiQianGouHuiQueryTypeZeroTextListener implements DialogInterface.OnClickListener {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiQueryTypeZeroTextListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TiQianGouHuiActivity.commitReservationRepurchaseFor(activity, "0", TiQianGouHuiActivity.getDateEditText(activity).getText().toString());
        activity.showProgressDialog();
    }
}
