/*
 * Handles clicks on the position screen's menu. Views whose id equals one of two string resource
 * ids open TouZiZuHeActivity or JiaoYiJiLuActivity and finish this screen. Any other view opens
 * the menu item held in its tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.JiaoYiJiLuActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;
import com.wellebex.winner.hazq.R;

public class PositionActivityClickListener implements View.OnClickListener {

	final DangQianChiCangActivity activity;
	
	public PositionActivityClickListener(DangQianChiCangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.string.mt_touzizuhe:
			Intent investment_portfolio = new Intent(activity, TouZiZuHeActivity.class);
			activity.startActivity(investment_portfolio);
			activity.finish();
			break;
		case R.string.mt_jiaoyijilu:
			Intent deal_record = new Intent(activity, JiaoYiJiLuActivity.class);
			activity.startActivity(deal_record);
			activity.finish();
			break;
			default:
				// The tag must be a MenuItemData; any other tag throws ClassCastException.
				MenuUtils.openMenu(activity, (MenuItemData) v.getTag());
		}
	}
}
