/*
 * Routes menu clicks on the margin trade screen to activity actions. The cases compare view ids
 * with string resource ids, so each button needs its label's string id as its view id. The
 * password entry opens the password screen and closes this one. Other entries show dialogs 1 or 3
 * or open a menu or the tab layout, and unmatched ids do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;
import com.wellebex.winner.hazq.R;

public class MarginTradeClickListener implements View.OnClickListener {

	final MarginTradeActivity activity;

	public MarginTradeClickListener(MarginTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.string.mt_MiMa:
			intent = new Intent(activity, PasswordActivity.class);
			activity.startActivity(intent);
			// The password screen replaces this activity, which is finished right after the new
			// screen is started.
			activity.finish();
			break;
		case R.string.mt_ZhuXiao:
			// The prompt title is stored on the activity before dialog 3 is requested.
			activity.promptTitle = "确认注销？";
			activity.showDialog(3);
			break;
		case R.string.mt_YinZheng:
			MarginTradeActivity.callShowBankTransferMenu(activity);
			break;
		case R.string.mt_ChaXun:
			MarginTradeActivity.callShowOtherTradeMenu(activity);
			break;
		case R.string.mt_XiaDan:
			MarginTradeActivity.callShowGeneralMenu(activity);
			break;
		case R.string.mt_GengDuo:
			activity.showDialog(1);
			break;
		case R.string.mt_margin_trade:
			MarginTradeActivity.callShowTabLayout(activity);
			break;
		default:
			break;
		}
	}

}
