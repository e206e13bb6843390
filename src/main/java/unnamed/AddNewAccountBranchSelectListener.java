/*
 * Reacts to an account spinner choice by storing the chosen option's index and account number on
 * the add-account activity. When the activity also has a current selection, it passes the client
 * profile's level to the activity's option-level callback. Nothing happens while the activity's
 * account option list is null or empty.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class AddNewAccountBranchSelectListener implements AdapterView.OnItemSelectedListener {
    final AddNewAccountActivity activity;

    public AddNewAccountBranchSelectListener(final AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (AddNewAccountActivity.getAccountOptions(this.activity) != null && AddNewAccountActivity.getAccountOptions(this.activity).size() != 0) {
            AddNewAccountActivity.setAccountOptionIndex(this.activity, position);
            // Each list element must be an AccountOption, or the cast throws.
            AddNewAccountActivity.setSelectedAccountNo(this.activity, ((AccountOption) AddNewAccountActivity.getAccountOptions(this.activity).get(position)).accountNo);
            if (AddNewAccountActivity.getCurrentSelection(this.activity) != null) {
                // The level is passed as decimal text, so level 2 becomes "2".
                this.activity.onOptionLevelChanged(Integer.toString(AddNewAccountActivity.getClientProfile(this.activity).getLevel()));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
