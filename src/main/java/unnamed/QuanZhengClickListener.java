/*
 * Click handler for the warrant screen that calls its confirmWarrant method and leaves the rest of
 * the work to the activity.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;

public class QuanZhengClickListener implements View.OnClickListener {

    final QuanZhengActivity activity;

    public QuanZhengClickListener(QuanZhengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmWarrant();
    }

}
