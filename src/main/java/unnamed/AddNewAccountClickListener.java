/*
 * Handles the add-account screen's buttons. The confirm button copies the typed account number
 * into the activity and submits it unless it is empty; any other clicked view closes the activity.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class AddNewAccountClickListener implements View.OnClickListener {
    final AddNewAccountActivity activity;

    public AddNewAccountClickListener(final AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart only by view id, so every view other than the confirm button acts
        // as cancel.
        if (v.getId() == AddNewAccountActivity.getConfirmButton(this.activity).getId()) {
            AddNewAccountActivity.setAccountNumber(this.activity, AddNewAccountActivity.getAccountInput(this.activity).getText().toString());
            // Only an exactly empty string is refused here; input made only of spaces is not
            // trimmed and is submitted.
            if (AddNewAccountActivity.getAccountNumber(this.activity).equals("")) {
                this.activity.showMessage("账号不能为空");
                return;
            }
            AddNewAccountActivity.submitNewAccount(this.activity);
        } else {
            this.activity.finish();
        }
    }
}
