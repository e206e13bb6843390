/*
 * Opens the time-share detail page for the stock currently shown in the ColligateActivity when its
 * time-share view is clicked; clicks on any other view id are ignored.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.hazq.R;

public class ColligateFenshiClickListener implements View.OnClickListener {

    final ColligateActivity activity;

    public ColligateFenshiClickListener(ColligateActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
        case R.id.colligatefenshi_view:
            QuoteNavigator.openFenshiDetail(activity, ColligateActivity
                    .getStockInfoOf(activity), true);
            break;
        }
    }
}
