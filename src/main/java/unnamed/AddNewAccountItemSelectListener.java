/*
 * Switches the add-account activity to the client profile chosen in a spinner. Picking the index
 * that is already stored does nothing. Otherwise the index is stored, and the profile at that
 * position in the application's server manager list is stored on the activity. For levels 1 to 3
 * the level is then sent as text to the activity's profile-level callback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class AddNewAccountItemSelectListener implements AdapterView.OnItemSelectedListener {
    final AddNewAccountActivity activity;

    public AddNewAccountItemSelectListener(final AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Comparing with the stored index keeps a repeated selection of the same item from
        // reloading the profile.
        if (AddNewAccountActivity.getSelectedProfileIndex(this.activity) != position) {
            // The index is stored before the profile list is checked, so it changes even when no
            // profiles are loaded.
            AddNewAccountActivity.setSelectedProfileIndex(this.activity, position);
            if (WinnerApplication.getInstance().getServerManager().getClientProfiles() != null) {
                AddNewAccountActivity.setClientProfile(this.activity, (ClientProfile) WinnerApplication.getInstance().getServerManager().getClientProfiles()
                        .get(position));
                // Only levels 1 to 3 are supported
                if (AddNewAccountActivity.getClientProfile(this.activity).getLevel() < 1 || AddNewAccountActivity.getClientProfile(this.activity).getLevel() > 3) {
                    // An unsupported level shows a message built from the profile code and skips
                    // the callback, but the profile stays stored on the activity.
                    this.activity.showMessage("目前不支持" + AddNewAccountActivity.getClientProfile(this.activity).getCode());
                    return;
                }
                this.activity.onProfileLevelChanged(Integer.toString(AddNewAccountActivity.getClientProfile(this.activity).getLevel()));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
