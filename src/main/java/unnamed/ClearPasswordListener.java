/*
 * Resets the password form on click: it empties the old, new and confirm fields through
 * PasswordActivity's static accessors and returns the type spinner to its first entry.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;

public class ClearPasswordListener implements View.OnClickListener {

    final PasswordActivity activity;

    public ClearPasswordListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PasswordActivity.getOldPwdEdit(activity).setText("");
        PasswordActivity.getNewPwdEdit(activity).setText("");
        PasswordActivity.getConfirmPwdEdit(activity).setText("");
        PasswordActivity.getTypeSpinner(activity).setSelection(0);
    }

}
