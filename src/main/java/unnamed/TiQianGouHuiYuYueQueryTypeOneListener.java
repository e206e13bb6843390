/*
 * Dialog listener that dismisses the dialog on any button and runs queryCancelReservation with
 * type "1" on the reservation query screen; the button id is not examined.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;

public class TiQianGouHuiYuYueQueryTypeOneListener implements DialogInterface.OnClickListener {

    final TiQianGouHuiYuYueChaXunActivity activity;

    public TiQianGouHuiYuYueQueryTypeOneListener(TiQianGouHuiYuYueChaXunActivity tiQianGouHuiYuYueChaXunActivity) {
        activity = tiQianGouHuiYuYueChaXunActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TiQianGouHuiYuYueChaXunActivity.queryCancelReservation(activity, "1");
    }
}
