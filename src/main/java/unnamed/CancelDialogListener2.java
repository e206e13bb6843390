/*
 * Dialog button listener bound to a password screen; its onClick body is empty, so a click changes
 * nothing on the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;

public class CancelDialogListener2 implements android.content.DialogInterface.OnClickListener {

    final PasswordActivity activity;

    public CancelDialogListener2(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
