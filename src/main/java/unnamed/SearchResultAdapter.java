/*
 * List adapter for the keyboard's search results. Each item is a map with an "exist" flag and a
 * "codeAndName" label. getView binds the label and, from the flag, shows the added label, nothing,
 * or an add button whose AddStockClickListener writes back into the same list of maps.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.Map;

public class SearchResultAdapter extends BaseAdapter {
    final MySoftKeyBoard keyboard;

    /**
     * Shared with AddStockClickListener, which marks items as added by their position.
     */
    ArrayList<Map<String, String>> items;

    private LayoutInflater inflater;
    /**
     * Text placed in existView for rows already added; AddStockClickListener sets the same text
     * after a successful add.
     */
    public String alreadyAddedLabel = "已加自选";

    public SearchResultAdapter(MySoftKeyBoard keyboard, Context ctx, ArrayList items) {
        this.keyboard = keyboard;
        this.items = items;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        Map<String, String> item = items.get(position);
        final String existFlag = item.get("exist");
        final String codeAndName = item.get("codeAndName");

        // Rows whose map has no "exist" value return no view.
        if (existFlag != null) {
            ViewHolder viewHolder = null;
            // Recycled rows get their ViewHolder back from the tag, so the three child lookups run
            // once per inflated row.
            if (convertView == null) {
                view = inflater.inflate(R.layout.keyboard_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.addButton = (ImageView) view.findViewById(R.id.add_mystock_btn);
                viewHolder.stockNameView = (TextView) view.findViewById(R.id.stock_tv);
                viewHolder.existView = (TextView) view.findViewById(R.id.exist_mystock);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }

            // Flags are matched by prefix. "true..." shows the label with no button, "kuaijie..."
            // shows neither, and any other value shows the button.
            if (existFlag.startsWith("true")) {
                viewHolder.existView.setText(alreadyAddedLabel);
                viewHolder.addButton.setVisibility(View.GONE);
            } else if (existFlag.startsWith("kuaijie")) {
                viewHolder.existView.setText("");
                viewHolder.addButton.setVisibility(View.GONE);
            } else {

                viewHolder.existView.setText("");
                viewHolder.addButton.setVisibility(View.VISIBLE);
            }

            viewHolder.stockNameView.setText(codeAndName);
            // A fresh listener is set on every bind, because a recycled view may now show a
            // different position.
            viewHolder.addButton.setOnClickListener(new AddStockClickListener(this,existFlag,codeAndName,viewHolder,position));
        }
        return view;
    }
}
