/*
 * Shows a list of strings in quote block rows. While highlighting is enabled, which is the
 * default, the selected row is gray and the others are black. With highlighting off every row is
 * black regardless of selectedPosition. setItems must be called before the list asks for its
 * count, and none of the setters notify the list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.winner.hazq.R;

import java.util.ArrayList;

public class QuoteBlockAdapter extends BaseAdapter {
	ArrayList<String> items;
	Activity activity;
	QuoteBlockViewHolder holder;
	//是否高亮选中项
	boolean highlightEnabled = true;
	/**
	 * Defaults to 0, so the first row is highlighted until another index is set.
	 */
	int selectedPosition;
	LayoutInflater inflater;
	
	public QuoteBlockAdapter(Activity activity) {
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	
	
	public void setItems(ArrayList<String> items) {
		this.items = items;
	}
	
	public void setHighlightEnabled(boolean highlightEnabled) {
		this.highlightEnabled = highlightEnabled;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// Recycled rows keep their holder in the tag; only new rows look up the text view.
		if (convertView == null) {
			view = inflater.inflate(R.layout.quote_block_list_item, null);
			holder = new QuoteBlockViewHolder(this);
			holder.textView = (TextView) view.findViewById(R.id.content_text);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (QuoteBlockViewHolder) view.getTag();
		}
		
		holder.textView.setText(items.get(position));

		// Every branch sets the background explicitly because a recycled row keeps the color from
		// its previous position.
		if (highlightEnabled) {
			if (position == selectedPosition) {
				view.setBackgroundResource(R.color.gray);
			} else {
				view.setBackgroundResource(R.color.black);
			}
		} else {
			view.setBackgroundResource(R.color.black);
		}
		
		
		return view;
	}

}
