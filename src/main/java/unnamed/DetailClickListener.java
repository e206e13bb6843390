/*
 * Routes clicks on STDetailActivity's buttons by view id, and these ids are string resource ids.
 * mt_MaiRu and mt_MaiChu open the trade screen for the current code with direction true or false.
 * mt_KuaiChe shows dialog 3, and every other view opens the MenuItemData stored in its tag.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.STDetailActivity;
import com.wellebex.winner.hazq.R;

public class DetailClickListener implements View.OnClickListener {

	final STDetailActivity detailActivity;

	public DetailClickListener(STDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.string.mt_MaiRu:
			QuoteNavigator.openTradeWithDirection(detailActivity,
					STDetailActivity.getCodeRequest(detailActivity), true);
			break;
		case R.string.mt_MaiChu:
			QuoteNavigator.openTradeWithDirection(detailActivity,
					STDetailActivity.getCodeRequest(detailActivity), false);
			break;
		case R.string.mt_KuaiChe:
			detailActivity.showDialog(3);
			break;
		default:
			MenuItemData item = (MenuItemData) v.getTag();
			MenuUtils.openMenu(detailActivity, item);
		}

	}

}
