/*
 * Dialog button handler that re-enables the bond form's confirm button, letting the user submit
 * again after the dialog is answered.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondDialogEnableListener implements DialogInterface.OnClickListener {
    public BondDialogEnableListener(BondActivity a) {
        this.activity = a;
    }

    final BondActivity activity;

    @Override
    public void onClick(DialogInterface d, int id) {
        // 恢复委托按钮
        BondActivity.getConfirmButton(activity).setEnabled(true);
    }

}
