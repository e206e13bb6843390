/*
 * Click listener for STMoneyActivity that treats every view as a menu entry and opens the
 * MenuItemData held in the view's tag through MenuUtils.openMenu. A tag of any other type makes
 * the cast throw.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;

public class MoneyMenuClickListener implements View.OnClickListener {

	final STMoneyActivity moneyActivity;

	public MoneyMenuClickListener(STMoneyActivity moneyActivity) {
		this.moneyActivity = moneyActivity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		default:
			MenuItemData item = (MenuItemData) v.getTag();
			MenuUtils.openMenu(moneyActivity, item);
			break;
		}
	}

}
