/*
 * Caches a search row's add button, name text and added label.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    ImageView addButton;
    TextView stockNameView;
    TextView existView;
}
