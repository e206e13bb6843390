/*
 * Opens the menu item held in the clicked view's tag. The switch has only a default branch, so
 * every view id takes the same path and every tag must be a MenuItemData.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangItemActivity;

public class PositionItemClickListener2 implements View.OnClickListener {

	final DangQianChiCangItemActivity activity;
	
	public PositionItemClickListener2(DangQianChiCangItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				MenuUtils.openMenu(activity, (MenuItemData) v.getTag());
		}
	}
}
