/*
 * Holds the views of one edit-list row, so the adapter and the row's click listeners work on the
 * same widgets.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public  class StockViewHolder {
    public TextView label;
    ImageView dragIcon;
    TextView delButton;
    ImageView leftIcon;

    StockViewHolder() {}
}
