/*
 * Caches a row's text view so recycled rows skip findViewById.
 */
package unnamed;

import android.widget.TextView;

class QuoteBlockViewHolder {
	TextView textView;
	final QuoteBlockAdapter adapter;
	QuoteBlockViewHolder (QuoteBlockAdapter adapter) {
		this.adapter = adapter;
	}
}
