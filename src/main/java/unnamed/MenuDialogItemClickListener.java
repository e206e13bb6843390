/*
 * Opens the menu entry picked from the activity's menu dialog after closing dialog 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.info.activity.NewF10Activity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;

public class MenuDialogItemClickListener implements AdapterView.OnItemClickListener {
	final AbstractActivity activity;
	
	
	public MenuDialogItemClickListener(AbstractActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id){
		MenuItemData menuData = (MenuItemData)parent.getItemAtPosition(position);
					
		activity.dismissDialog(1);
				
		// Stock and F10 screens pass their current stock along with the item. Other activities may
		// handle the item themselves, and MenuUtils.openMenu runs only when onMenuItemSelected
		// returns false.
		if(activity instanceof AbstractStockActivity){
			MenuUtils.openMenuWithKind(activity, menuData, ((AbstractStockActivity)activity).getCurrentStock());
		} else if(activity instanceof NewF10Activity){
			MenuUtils.openMenuWithKind(activity, menuData, ((NewF10Activity)activity).getStock());
		} else {
			if(!activity.onMenuItemSelected(menuData)){
				MenuUtils.openMenu(activity, menuData);
			}
		}
	}
}
