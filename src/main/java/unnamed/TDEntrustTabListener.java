/*
 * Row click listener for the entrust list. The clicked view's tag holds its row index, which is
 * stored on the activity and applied to the trade query; the tag must be a non-null Integer.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustTabListener implements View.OnClickListener {

    final TDEntrustQueryActivity activity;

    public TDEntrustTabListener(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    @Override
    public void onClick(View view) {
        activity.rowIndex = (Integer) view.getTag();
        activity.tradeQuery.setIndex(activity.rowIndex);
    }
}
