/*
 * Works on the activity's offset state. The new offset is stored both as an int and as the short
 * page offset, and the initialized flag is set to true. The list is then reloaded from that
 * offset.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.sort.FundPaimingStockActivity;
import com.wellebex.winner.hazq.R;

/**
 * The footer's previous and next buttons: move the list offset by one page and ask again.
 */
public class SortButtonClickListener implements View.OnClickListener {

    final FundPaimingStockActivity activity;

    public SortButtonClickListener(FundPaimingStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int offset = FundPaimingStockActivity.getOffset(activity);
        if (view.getId() == R.id.nav_next_btn) {
            offset += FundPaimingStockActivity.getPageStep(activity);
        } else if (view.getId() == R.id.nav_pre_btn) {
            // The previous button is clamped at 0: with offset 10 and a step of 20 it gives 0, not
            // -10. The next button has no upper clamp.
            offset = Math.max(0, offset - FundPaimingStockActivity.getPageStep(activity));
        } else {
            return;
        }
        FundPaimingStockActivity.setOffset(activity, offset);
        FundPaimingStockActivity.setPageOffset(activity, (short) offset);
        FundPaimingStockActivity.setInitializedFlag(activity, true);
        FundPaimingStockActivity.reloadFrom(activity);
    }
}
