/*
 * Leaves the current trade screen: it asks ActivityRouter to open page "1-21-10" from this
 * activity, then finishes the activity so it is removed from the back stack.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

public class TradeAbstractExitClickListener implements View.OnClickListener {
    final TradeAbstractActivity activity;

    public TradeAbstractExitClickListener(final TradeAbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityRouter.startPage(this.activity, "1-21-10");
        this.activity.finish();
    }
}
