/*
 * Backs AHActivity's A/H table. setRows swaps in a whole row list and notifies the list view.
 * getView fills a reused or freshly inflated quote_hk_ah_item row with the three texts each
 * AhRowItem already carries, and does no formatting of its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.quote.hk.AHActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

public class AhListAdapter extends BaseAdapter {

    final AHActivity activity;
    private List<AhRowItem> rows = new ArrayList<AhRowItem>();

    public AhListAdapter(AHActivity activity) {
        this.activity = activity;
    }

    public void setRows(List<AhRowItem> rows) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // after the next notify.
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public AhRowItem getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the rows are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.quote_hk_ah_item, parent, false);
        AhRowItem row = rows.get(position);
        ((TextView) view.findViewById(R.id.a_tv)).setText(row.aText);
        ((TextView) view.findViewById(R.id.h_tv)).setText(row.hText);
        ((TextView) view.findViewById(R.id.yijia_tv)).setText(row.ratioText);
        return view;
    }
}
