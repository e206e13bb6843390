/*
 * Stores the chosen spinner position as the add-account activity's branch option index. A null
 * list or a position outside the list leaves the stored index unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class AddNewAccountSecondSelectListener implements AdapterView.OnItemSelectedListener {
    final AddNewAccountActivity activity;

    public AddNewAccountSecondSelectListener(final AddNewAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With 3 branch options, positions 0 to 2 are stored and position 3 is ignored.
        if (AddNewAccountActivity.getBranchOptions(this.activity) != null && AddNewAccountActivity.getBranchOptions(this.activity).size() > position) {
            AddNewAccountActivity.setBranchOptionIndex(this.activity, position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
