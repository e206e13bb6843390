/*
 * Shows a list of MenuItemData as centred text views, each with a drawable above its title.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class TextListAdapter extends BaseAdapter {
	private Context context;
	private List<MenuItemData> items;
	private int textSize;
	private int horizontalPadding = 10;
	private int verticalPadding = 0;

	public TextListAdapter(Context context, List<MenuItemData> list, int textSize, int horizontalPadding, int verticalPadding) {
		this.context = context;
		StringUtils.checkList(list);
		items = list;
		this.textSize = textSize;
		this.horizontalPadding = horizontalPadding;
		this.verticalPadding = verticalPadding;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled TextView is fully restyled below, so every row looks the same whether it is new
	 * or reused.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = null;
		if (convertView == null) {
			textView = new TextView(context);
			textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
		} else {
			textView = (TextView) convertView;
		}

		MenuItemData item = items.get(position);
		textView.setText(item.getTitle(context));
		// A non-positive size leaves the TextView's default size. setTextSize(float) reads the
		// value in sp, so 14 gives 14sp.
		if (textSize > 0) {
			textView.setTextSize(textSize);
		}
		textView.setTextColor(0xFFD2D2D2);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		// The same horizontal padding goes on both sides, and the same vertical padding on top and
		// bottom.
		textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		// sortOrder is used as the top drawable's resource id, and 0 shows no drawable.
		textView.setCompoundDrawablesWithIntrinsicBounds(0, item.sortOrder, 0, 0);
		return textView;
	}
}
