/*
 * Routes a tapped InfoServiceItemView in InfoServiceListActivity to one of two pages. An item with
 * a non-empty detail list opens "1-18-1" with that list, and any other item opens "1-18-3" with
 * its subtitle. Both carry the item's title under activity_title_key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.info.activity.InfoServiceListActivity;
import com.wellebex.winner.application.hsactivity.info.item.InfoServiceItemView;

public class InfoServiceItemClickListener implements AdapterView.OnItemClickListener {

    final InfoServiceListActivity activity;

    public InfoServiceItemClickListener(InfoServiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int infoServiceItemView, long position) {
        if(view == null || view instanceof InfoServiceItemView) {
            InfoServiceItemView itemView = (InfoServiceItemView)view;
            Intent intent = new Intent();
            // A null or empty detail list takes the else branch.
            if(itemView.getDetailList() != null && itemView.getDetailList().size() > 0) {
                intent.putExtra("activity_title_key", itemView.getTitle());
                intent.putExtra("info_service_data", itemView.getDetailList());
                ActivityRouter.startPage(this.activity, "1-18-1", intent);
            } else {
                intent.putExtra("activity_title_key", itemView.getTitle());
                // The subtitle, not the title, is passed under info_service for the leaf page.
                intent.putExtra("info_service", itemView.getSubtitle());
                ActivityRouter.startPage(this.activity, "1-18-3", intent);
            }

        }
    }
}
