/*
 * Flips the ranking sort order on each click and applies it at once.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;

public class PaimingSortClickListener implements View.OnClickListener {
    final PaimingStockActivity activity;

    public PaimingSortClickListener(PaimingStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	// The changed flag is set before the order flips, so applySortOrder already sees it.
    	PaimingStockActivity.setSortOrderChanged(activity, true);
        // Order 1 becomes 0, and any other value, including 0, becomes 1.
        if (PaimingStockActivity.getSortOrder(activity) == 1) {
        	PaimingStockActivity.setSortOrder(activity, (byte) 0);
        } else {
        	PaimingStockActivity.setSortOrder(activity, (byte) 1);
        }
        PaimingStockActivity.applySortOrder(activity, PaimingStockActivity.getSortOrder(activity));
    }
}
