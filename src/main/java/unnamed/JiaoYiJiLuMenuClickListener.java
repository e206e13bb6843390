/*
 * Menu click listener for the trade-record screen. Two views, whose ids are compared with string
 * resource ids, open another trade screen and finish this one. Any other view's tag is cast to
 * MenuItemData and opened through MenuUtils.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.JiaoYiJiLuActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;
import com.wellebex.winner.hazq.R;

public class JiaoYiJiLuMenuClickListener implements View.OnClickListener {
	final JiaoYiJiLuActivity activity;

	public JiaoYiJiLuMenuClickListener(JiaoYiJiLuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.string.mt_touzizuhe:
			Intent intent = new Intent(activity, TouZiZuHeActivity.class);
			activity.startActivity(intent);
			// Finishing removes the trade-record screen from the back stack, so Back does not
			// return to it.
			activity.finish();
			break;
		case R.string.mt_dangqianchicang:
			intent = new Intent(activity, DangQianChiCangActivity.class);
			activity.startActivity(intent);
			activity.finish();
			break;

		default:
			MenuItemData itemData = (MenuItemData) view.getTag();
			MenuUtils.openMenu(activity, itemData);
			break;
		}
	}
}
