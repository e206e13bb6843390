/*
 * Forwards every view click it receives to the fund activity's onViewClick, so click handling for
 * many views lives in one activity method.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.fund.AbstractFundActivity;

public class FundActivityClickListener implements View.OnClickListener {
    final AbstractFundActivity activity;

    public FundActivityClickListener(AbstractFundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onViewClick(view);
    }
}
