/*
 * Adapter for the drag-sortable edit list of stock labels. getView builds every row from scratch
 * and attaches two listeners: a DeleteClickListener bound to the row's position and a
 * ToggleClickListener bound to the row's holder. It then lets the activity fill the row. Finally
 * it shows the row in delete mode or drag mode, according to the activity's checked-state map
 * keyed by label text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.quote.mystock.EditMyStockActivity;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;

public class StockListAdapter extends ArrayAdapter<String> {

    private ArrayList<String> items;
    final EditMyStockActivity activity;

    public StockListAdapter(EditMyStockActivity editStockActivity, ArrayList<String> items) {
        super(editStockActivity, R.layout.item_list_element, items);
        this.activity = editStockActivity;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates and wires a new row; the holder lives only
        // as long as that row.
        final StockViewHolder holder = new StockViewHolder();
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.item_list_element, parent, false);
        holder.label = (TextView) rowView.findViewById(R.id.label);
        holder.leftIcon = (ImageView) rowView.findViewById(R.id.left_id);
        holder.dragIcon = (ImageView) rowView.findViewById(R.id.dragId);
        holder.delButton = (TextView) rowView.findViewById(R.id.delBtn);
        rowView.setMinimumHeight(60);
        holder.delButton.setOnClickListener(new DeleteClickListener(this, position));
        holder.leftIcon.setOnClickListener(new ToggleClickListener(this, holder));
        // bindRow must run before the state check, because the label text it sets is the lookup
        // key.
        EditMyStockActivity.bindRow(activity, holder, position);
        // A missing entry counts as unchecked, and two rows with the same label text share one
        // state.
        if(EditMyStockActivity.getCheckedStates(activity).get(holder.label.getText().toString()) != null && EditMyStockActivity.getCheckedStates(activity).get((holder.label.getText().toString())) ) {
            // Checked rows show the delete button and hide the drag handle, and the else branch
            // does the reverse; this matches what ToggleClickListener sets.
            holder.leftIcon.setImageResource(R.drawable.delbtn2);
            holder.delButton.setVisibility(View.VISIBLE);
            holder.dragIcon.setVisibility(View.GONE);
        } else {
            holder.leftIcon.setImageResource(R.drawable.delbtn1);
            holder.delButton.setVisibility(View.GONE);
            holder.dragIcon.setVisibility(View.VISIBLE);
        }
        return rowView;
    }

}
