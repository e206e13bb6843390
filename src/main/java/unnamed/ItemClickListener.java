/*
 * Bridges AdapterView item clicks to the static AbstractListActivity.onListItemClick with the
 * stored activity; the parent is cast to ListView, so attach this listener only to a ListView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    final AbstractListActivity activity;

    public ItemClickListener(AbstractListActivity ta) {
        activity = ta;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        AbstractListActivity.onListItemClick(activity, (ListView) parent, view, position, id);
    }
}
