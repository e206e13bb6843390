/*
 * Passes each click unchanged to the activity's own onClick, so the activity decides for each view
 * what happens.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;

/**
 * ETFPurchaseClickListener dispatches click events to methods of ETFPurchaseRedemptActivity.
 */
public class ETFPurchaseClickListener implements View.OnClickListener {

    final ETFPurchaseRedemptActivity activity;

    public ETFPurchaseClickListener(ETFPurchaseRedemptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
