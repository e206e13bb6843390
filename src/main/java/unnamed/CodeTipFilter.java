/*
 * Filter for CodeTipAdapter that ignores the typed text. It returns the adapter's whole codes list
 * when the list holds more than one entry, otherwise an empty result, and publishResults redraws
 * only when more than one result came back.
 */
package unnamed;

import android.widget.Filter;

class CodeTipFilter extends Filter {

    final CodeTipAdapter adapter;

    CodeTipFilter(CodeTipAdapter adapter) {
        this.adapter = adapter;
    }

    protected android.widget.Filter.FilterResults performFiltering(CharSequence constraint) {
        android.widget.Filter.FilterResults results = new android.widget.Filter.FilterResults();
        if (adapter.codes.size() > 1) {
            results.values = adapter.codes;
            results.count = adapter.codes.size();
        } else {
            results.values = null;
            results.count = 0;
        }
        return results;
    }

    protected void publishResults(CharSequence constraint, android.widget.Filter.FilterResults results) {
        if (results.count > 1) {
            adapter.notifyDataSetChanged();
        }
    }
}
