/*
 * Opens a menu item on click, reading the item from the clicked view's tag; on stock and F10
 * screens it also passes that screen's stock to MenuUtils.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10Activity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;

public class ActivityMenuClickListener implements View.OnClickListener {

    /**
     * The screen the menu opens from; its runtime type decides which MenuUtils call is made.
     */
    final AbstractActivity activity;

    public ActivityMenuClickListener(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stock screens pass getCurrentStock(), F10 screens pass their current
        // stock, and all other screens pass only the item.
        if (activity instanceof AbstractStockActivity) {
            MenuUtils.openMenuWithKind(activity, (MenuItemData) v.getTag(), ((AbstractStockActivity) activity).getCurrentStock());
        } else if (activity instanceof NewF10Activity) {
            MenuUtils.openMenuWithKind(activity, (MenuItemData) v.getTag(), ((NewF10Activity) activity).getStock());
        } else {
            // Every branch casts the view's tag to MenuItemData, so each view using this listener
            // must carry one.
            MenuUtils.openMenu(activity, (MenuItemData) v.getTag());
        }
    }

}
