/*
 * Selecting a primary region stores its position and highlights that row in the primary adapter.
 * It then shows loading and queries the block classification for that region's name, and the
 * answer is delivered to the activity's handler.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.quote.block.RegionActivity;

public class RegionItemClickListener implements AdapterView.OnItemClickListener {
    final RegionActivity activity;

    public RegionItemClickListener(RegionActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        RegionActivity.setSelectedIndex(this.activity, position);
        RegionActivity.getPrimaryAdapter(this.activity).setSelectedPosition(RegionActivity.getSelectedIndex(this.activity));
        this.activity.showLoading();
        TradeRequestHelper.queryBlockClassify((String) RegionActivity.getPrimaryItems(this.activity).get(position), this.activity.handler);
    }
}
