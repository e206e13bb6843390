/*
 * Caches a row's text view so recycled rows skip the lookup.
 */
package unnamed;

import android.widget.TextView;

class CommTextViewHolder {
	TextView textView;
	final CommTextAdapter adapter;
	CommTextViewHolder (CommTextAdapter adapter) {
		this.adapter = adapter;
	}
}
