/*
 * Click handler for the bond-to-stock form that delegates to the activity's submit method and
 * holds no state besides the activity reference.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.BondToStockActivity;

public class BondToStockClickListener implements View.OnClickListener {
    public BondToStockClickListener(BondToStockActivity a) {
        this.activity = a;
    }


    final BondToStockActivity activity;


    @Override
    public void onClick(View v) {
        // Every click submits the form.
        activity.submit();
    }


}
