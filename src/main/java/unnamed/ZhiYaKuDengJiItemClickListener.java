/*
 * Selects a row from a clicked view. The view's tag becomes the activity's page index, and the
 * activity's query cursor then moves to that index.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.ZhiYaKuDengJiMingXiChaXunActivity;

public class ZhiYaKuDengJiItemClickListener implements View.OnClickListener {
    final ZhiYaKuDengJiMingXiChaXunActivity activity;

    public ZhiYaKuDengJiItemClickListener(final ZhiYaKuDengJiMingXiChaXunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; a null tag fails on unboxing and any other type fails the
        // cast.
        ZhiYaKuDengJiMingXiChaXunActivity.setPageIndex(this.activity, ((Integer) v.getTag()).intValue());
        ZhiYaKuDengJiMingXiChaXunActivity.getQuery(this.activity).setIndex(ZhiYaKuDengJiMingXiChaXunActivity.getPageIndex(this.activity));
    }
}
