/*
 * Handles a pick in a menu list. The chosen MenuItemData is read from the adapter, the menu dialog
 * is closed, and MenuUtils opens the item, passing a stock argument when the activity's type
 * supplies one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10Activity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;

public class StockMenuItemClickListener implements AdapterView.OnItemClickListener {

	final AbstractActivity activity;
	
	public StockMenuItemClickListener(AbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter must hold MenuItemData items; any other type throws ClassCastException here.
		MenuItemData item = (MenuItemData) parent.getItemAtPosition(position);
		// dialog id 6 is the menu dialog
		activity.dismissDialog(6);
		// AbstractStockActivity passes getCurrentStock(). NewF10Activity passes getStock().
		// Any other activity opens the item with no extra argument.
		if (activity instanceof AbstractStockActivity) {
			MenuUtils.openMenuWithKind(activity, item, ((AbstractStockActivity) activity).getCurrentStock());
		} else if (activity instanceof NewF10Activity) {
			MenuUtils.openMenuWithKind(activity, item, ((NewF10Activity) activity).getStock());
		} else {
			MenuUtils.openMenu(activity, item);
		}
	}
}
