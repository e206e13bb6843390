/*
 * On a list item click, it takes the item's MenuItemData from the adapter, dismisses the
 * activity's managed dialog with id 9, and then opens the chosen menu through MenuUtils.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;

public class MenuItemClickListener3 implements AdapterView.OnItemClickListener {

	final AbstractActivity activity;

	public MenuItemClickListener3(AbstractActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		MenuItemData sqmitem = (MenuItemData) parent.getItemAtPosition(position);
		activity.dismissDialog(9);
		MenuUtils.openMenu(activity, sqmitem);
	}
}
