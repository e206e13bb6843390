/*
 * Applies a server spinner choice to the login activity. The client profile at the chosen position
 * in the application's server manager list becomes the activity's profile. When the activity uses
 * a saved account, the activity is then told the profile changed. Nothing happens while no
 * profiles are loaded.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

public class LoginServerSelectListener implements AdapterView.OnItemSelectedListener {
    final LoginActivity activity;

    public LoginServerSelectListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (WinnerApplication.getInstance().getServerManager().getClientProfiles() == null || WinnerApplication.getInstance().getServerManager().getClientProfiles().size()
                == 0) {
            return;
        }
        // A position past the end keeps the old profile but still reaches the saved-account check
        // below; with 2 profiles, position 2 skips only the assignment.
        if (position < WinnerApplication.getInstance().getServerManager().getClientProfiles().size()) {
            LoginActivity.setClientProfile(this.activity, (ClientProfile) WinnerApplication.getInstance().getServerManager().getClientProfiles()
                    .get(position));
        }
        if (LoginActivity.usesSavedAccount(this.activity)) {
            LoginActivity.onProfileChanged(this.activity);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
