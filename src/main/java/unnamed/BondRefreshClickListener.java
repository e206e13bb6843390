/*
 * Click handler that shows the holdings picker from the cached position query or, when nothing has
 * been cached yet, sends a position query instead.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondRefreshClickListener implements View.OnClickListener {
    public BondRefreshClickListener(BondActivity a) {
        this.activity = a;
    }

    final BondActivity activity;

    @Override
    public void onClick(View v) {
        if (BondActivity.getTradeQuery(activity) == null) {
            BondActivity.triggerQueryPosition(activity);
        } else {
            activity.showHoldingPicker(BondActivity.getTradeQuery(activity));
        }
    }

}
