/*
 * Click listener for TouZiZuHeActivity, keyed by string resource id. mt_jiaoyijilu and
 * mt_dangqianchicang replace the screen with JiaoYiJiLuActivity or DangQianChiCangActivity. Any
 * other view opens the MenuItemData in its tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.JiaoYiJiLuActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;
import com.wellebex.winner.hazq.R;

public class TouZiZuHeClickListener implements View.OnClickListener {

	final TouZiZuHeActivity touZiZuHeActivity;

	public TouZiZuHeClickListener(TouZiZuHeActivity touZiZuHeActivity) {
		this.touZiZuHeActivity = touZiZuHeActivity;
	}

	public void onClick(View v) {
		if ((v.getId() == R.string.mt_jiaoyijilu) || (v.getId() == R.string.mt_dangqianchicang)) {
			// Both navigation buttons first check the static selectedIndex. A value of -1 or 0
			// shows a message and stops, so navigation goes ahead only for other values.
			if (TouZiZuHeActivity.selectedIndex == -1) {
				touZiZuHeActivity.showMessage("对不起，您没有查看投资组合权限!");
				return;
			}
			if (TouZiZuHeActivity.selectedIndex == 0){
				touZiZuHeActivity.showMessage("当前没有投资组合信息！");
				return;
			}
		}
		switch (v.getId()) {
		case R.string.mt_jiaoyijilu:
			// 转入交易记录查询界面
			Intent intent1 = new Intent(touZiZuHeActivity, JiaoYiJiLuActivity.class);
			touZiZuHeActivity.startActivity(intent1);
			// Calling finish() after startActivity removes this screen from the back stack, so
			// pressing back from the new screen skips it.
			touZiZuHeActivity.finish();
			break;
		case R.string.mt_dangqianchicang:
			// 进入投资组合当前持仓界面
			Intent intent2 = new Intent(touZiZuHeActivity, DangQianChiCangActivity.class);
			touZiZuHeActivity.startActivity(intent2);
			touZiZuHeActivity.finish();
			break;
		default:
			MenuItemData item = (MenuItemData) v.getTag();
			MenuUtils.openMenu(touZiZuHeActivity, item);
		}

	}

}
