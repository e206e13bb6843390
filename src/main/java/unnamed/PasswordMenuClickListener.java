/*
 * Bottom-menu dispatcher for the password screen. The clicked view's id is compared against string
 * resource ids and picks a router page, a trade page with a chosen tab extra, or a dialog. Two
 * entries first set the static FuturesTradeActivity.tradeType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.PasswordActivity;
import com.wellebex.winner.hazq.R;

public class PasswordMenuClickListener implements View.OnClickListener {

    final PasswordActivity activity;

    public PasswordMenuClickListener(PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Menu views must use these string resource ids as their view ids; any other id matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.string.mt_ShouYe:
                ActivityRouter.startPage(activity, "1-4", true);
                break;
            case R.string.mt_ZiXuan:
                ActivityRouter.startPage(activity, "1-7");
                break;
            case R.string.mt_ZhengQuan:
                Intent intent = new Intent();
                // The same "1-21-4" route is reused with different "trade_view_index" extras: 0
                // here, 1 for mt_JiJin, and 3 for mt_YinZheng in mode 1.
                intent.putExtra("trade_view_index", 0);
                ActivityRouter.startPage(activity, "1-21-4", intent);
                break;
            case R.string.mt_JiJin:
                intent = new Intent();
                intent.putExtra("trade_view_index", 1);
                ActivityRouter.startPage(activity, "1-21-4", intent);
                break;
            case R.string.mt_QiHuo:
                FuturesTradeActivity.tradeType = 1;
                ActivityRouter.startPage(activity, "2-8-3");
                break;
            case R.string.mt_YinQi:
                FuturesTradeActivity.tradeType = 2;
                ActivityRouter.startPage(activity, "2-6");
                break;
            case R.string.mt_YinZheng:
                // Only password modes 1 and 3 navigate. Mode 1 reuses the "1-21-4" route with
                // index 3, and mode 3 starts MarginTradeActivity directly with index 6.
                if (PasswordActivity.getPasswordMode(activity) == 1) {
                    intent = new Intent();
                    intent.putExtra("trade_view_index", 3);
                    ActivityRouter.startPage(activity, "1-21-4", intent);
                } else if (PasswordActivity.getPasswordMode(activity) == 3) {
                    intent = new Intent(activity, MarginTradeActivity.class);
                    intent.putExtra("trade_view_index", 6);
                    activity.startActivity(intent);
                }
                break;
            case R.string.mt_GengDuo:
                activity.showDialog(1);
                break;
            case R.string.mt_ZhuXiao:
                // promptTitle is set before showDialog(3) so that the dialog created for id 3 can
                // use it.
                activity.promptTitle = "确认注销？";
                activity.showDialog(3);
                break;
        }
    }

}
