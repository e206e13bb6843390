/*
 * Stores a spinner choice as the add-account activity's branch option index, but only when that
 * position exists in the branch option list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class AddNewAccountThirdSelectListener implements AdapterView.OnItemSelectedListener {
    final AddNewAccountActivity activity;

    public AddNewAccountThirdSelectListener(final AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position must be below the list size; with 2 options, position 1 is stored and position
        // 2 is dropped.
        if (AddNewAccountActivity.getBranchOptions(this.activity) != null && AddNewAccountActivity.getBranchOptions(this.activity).size() > position) {
            AddNewAccountActivity.setBranchOptionIndex(this.activity, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
