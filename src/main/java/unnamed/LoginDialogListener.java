/*
 * Dialog button callback that keeps a login activity reference but does nothing on click. Only the
 * dialog's own behaviour follows the press.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

public class LoginDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    public LoginDialogListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
