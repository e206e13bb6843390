/*
 * Dialog listener that dismisses the dialog and calls commitInstantRepurchaseFor on the activity.
 * It runs whichever button is pressed, since the button id is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

public class TiQianGouHuiRefreshListener implements DialogInterface.OnClickListener {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiRefreshListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        TiQianGouHuiActivity.commitInstantRepurchaseFor(activity);
    }
}
