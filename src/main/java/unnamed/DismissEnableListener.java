/*
 * Dialog button handler for the warrant screen: it closes the dialog and turns the screen's OK
 * button back on so it can be pressed again.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;

public class DismissEnableListener implements android.content.DialogInterface.OnClickListener {

    final QuanZhengActivity activity;

    public DismissEnableListener(QuanZhengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        QuanZhengActivity.getOkButton(activity).setEnabled(true);
    }
}
