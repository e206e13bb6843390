/*
 * Pages the OuterExchangeActivity list. nav_next_btn loads the current page plus one, nav_pre_btn
 * the current page minus one, and any other view does nothing. No bound is applied here, so from
 * page 0 the previous button passes -1.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.outerexchange.OuterExchangeActivity;
import com.wellebex.winner.hazq.R;

public class OuterExchangeClickListener implements View.OnClickListener {

    final OuterExchangeActivity activity;

    public OuterExchangeClickListener(OuterExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nav_next_btn) {
            OuterExchangeActivity.loadPageOf(activity, OuterExchangeActivity.getCurrentPage(activity) + 1);
        } else if (view.getId() == R.id.nav_pre_btn) {
            OuterExchangeActivity.loadPageOf(activity, OuterExchangeActivity.getCurrentPage(activity) - 1);
        }
    }
}
