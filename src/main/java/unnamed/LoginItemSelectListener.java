/*
 * Refreshes the login activity's selection when a spinner item is chosen, but only after saved
 * accounts exist. The chosen position and id are not passed to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

public class LoginItemSelectListener implements AdapterView.OnItemSelectedListener {
    final LoginActivity activity;

    public LoginItemSelectListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (LoginActivity.getSavedAccounts(this.activity) != null) {
            LoginActivity.updateSelection(this.activity);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
