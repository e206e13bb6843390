/*
 * Opens the detail page for a tapped news title row. It passes the row's title, date and item id,
 * the id being sent as the serial, through ActivityRouter under the page key "1-18-2".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.info.item.InfoTitleView;
import com.wellebex.winner.application.widget.InfoSerialsListView;

public class InfoItemClickListener implements AdapterView.OnItemClickListener {
    final InfoSerialsListView listView;

    public InfoItemClickListener(InfoSerialsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows that are not InfoTitleView are skipped, since every extra comes from that view's
        // getters.
        if (view != null && !(view instanceof InfoTitleView)) {
            return;
        }
        InfoTitleView titleView = (InfoTitleView) view;
        Intent intent = new Intent();
        intent.putExtra("content_title_key", titleView.getTitle());
        intent.putExtra("info_date", titleView.getDate());
        // The content is sent as an empty string, so the serial is what identifies the item.
        intent.putExtra("content_key", "");

        intent.putExtra("info_serial", titleView.getItemId());

        ActivityRouter.startPage(listView.getContext(), "1-18-2", intent);

    }
}
