/*
 * Row click listener for the reservation query screen. It stores the tapped view's Integer tag as
 * the index and points the trade query at that row; only then does it open the cancel-reservation
 * dialog.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueChaXunActivity;

public class TiQianGouHuiYuYueTabListener implements View.OnClickListener {

    final TiQianGouHuiYuYueChaXunActivity activity;

    public TiQianGouHuiYuYueTabListener(TiQianGouHuiYuYueChaXunActivity tiQianGouHuiYuYueChaXunActivity) {
        activity = tiQianGouHuiYuYueChaXunActivity;
    }

    @Override
    public void onClick(View view) {
        int index = (Integer) view.getTag();
        TiQianGouHuiYuYueChaXunActivity.setIndex(activity, index);
        TiQianGouHuiYuYueChaXunActivity.getTradeQuery(activity).setIndex(TiQianGouHuiYuYueChaXunActivity.getIndex(activity));
        TiQianGouHuiYuYueChaXunActivity.showCancelReservationDialogFor(activity);
    }
}
