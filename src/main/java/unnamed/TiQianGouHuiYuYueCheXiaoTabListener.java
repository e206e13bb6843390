/*
 * Row click listener for the cancel-reservation query screen. The clicked view's Integer tag
 * becomes the activity's index, which is then read back and applied to the activity's trade query
 * so both point at the same row.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiYuYueCheXiaoChaXunActivity;

public class TiQianGouHuiYuYueCheXiaoTabListener implements View.OnClickListener {

    final TiQianGouHuiYuYueCheXiaoChaXunActivity activity;

    public TiQianGouHuiYuYueCheXiaoTabListener(TiQianGouHuiYuYueCheXiaoChaXunActivity tiQianGouHuiYuYueCheXiaoChaXunActivity) {
        activity = tiQianGouHuiYuYueCheXiaoChaXunActivity;
    }

    @Override
    public void onClick(View view) {
        int index = (Integer) view.getTag();
        TiQianGouHuiYuYueCheXiaoChaXunActivity.setIndex(activity, index);
        TiQianGouHuiYuYueCheXiaoChaXunActivity.getTradeQuery(activity).setIndex(TiQianGouHuiYuYueCheXiaoChaXunActivity.getIndex(activity));
    }
}
