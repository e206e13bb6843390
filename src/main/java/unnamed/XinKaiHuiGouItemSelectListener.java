/*
 * Keeps XinKaiHuiGouActivity in step with its spinner: each selection writes the position into the
 * public selectedIndex field and then calls the activity's selected-item update.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;

public class XinKaiHuiGouItemSelectListener implements AdapterView.OnItemSelectedListener {
    final XinKaiHuiGouActivity activity;

    public XinKaiHuiGouItemSelectListener(final XinKaiHuiGouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedIndex = position;
        XinKaiHuiGouActivity.callUpdateSelectedItem(this.activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
