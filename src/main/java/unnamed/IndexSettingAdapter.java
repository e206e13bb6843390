/*
 * List adapter over the stock list IndexWidgetSetting exposes through static accessors, so edits
 * here change that list directly. removeItem and insertItem each notify the list view, and
 * IndexSettingMoveListener combines them to reorder rows. Each row shows a stock's name and code,
 * plus a search button that opens the soft keyboard for that row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.hazq.R;

public class IndexSettingAdapter extends BaseAdapter {

    final IndexWidgetSetting setting;

    public IndexSettingAdapter(IndexWidgetSetting setting) {
        this.setting = setting;
    }

    public void removeItem(QuoteItem item) {
        IndexWidgetSetting.getStockList(setting).remove(item);
        notifyDataSetChanged();
    }

    public void insertItem(QuoteItem item, int toPos) {
        IndexWidgetSetting.getStockList(setting).add(toPos, item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return IndexWidgetSetting.getStockList(setting).size();
    }

    @Override
    public Object getItem(int position) {
        return IndexWidgetSetting.getStockList(setting).get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup group) {
        LayoutInflater mInflater = setting.getLayoutInflater();
        // A new row is inflated on every call; the recycled view passed in is not reused.
        View convertView = mInflater.inflate(R.layout.index_widget_setting_element, group, false);
        Button mButton = (Button) convertView.findViewById(R.id.stock_search);
        // The row position is stored under the R.id.stock_name key, where
        // IndexSettingSearchListener reads it back.
        mButton.setTag(R.id.stock_name, pos);
        TextView codeText = (TextView) convertView.findViewById(R.id.stock_name);
        TextView nameText = (TextView) convertView.findViewById(R.id.stock_code);
        convertView.setMinimumHeight(60);
        mButton.setOnClickListener(new IndexSettingSearchListener(this));
        QuoteItem item = (QuoteItem) IndexWidgetSetting.getStockList(setting).get(pos);
        if (item != null) {
            codeText.setText(item.getName());
            nameText.setText(item.getCode());
        }
        return convertView;
    }
}
