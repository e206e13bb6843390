/*
 * Opens the page routed as "1-18-2" when a news title row is tapped in InfoSerialsActivity. It
 * passes the title, date and serial read from the InfoTitleView, plus an empty content_key extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.info.activity.InfoSerialsActivity;
import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;

public class InfoSerialsItemClickListener implements AdapterView.OnItemClickListener {

    final InfoSerialsActivity activity;

    public InfoSerialsItemClickListener(InfoSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int infoTitleView, long position) {
        // Rows whose view is of another type are ignored.
        if(view == null || view instanceof InfoTitleView) {
            InfoTitleView titleView = (InfoTitleView)view;
            Intent intent = new Intent();
            intent.putExtra("content_title_key", titleView.getTitle());
            intent.putExtra("info_date", titleView.getDate());
            // HomeItemClickListener opens the same route with the same keys but no content_key.
            intent.putExtra("content_key", "");
            intent.putExtra("info_serial", titleView.getItemId());
            ActivityRouter.startPage(this.activity, "1-18-2", intent);
        }
    }
}
