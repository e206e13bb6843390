/*
 * Handles the top-level menu of the futures trade screen. The futures and bank-transfer entries
 * rebuild the item container. Each one clears it, sets the static tradeType (1 or 2), changes the
 * title, adds a fixed list of items that all use the activity's menu click listener, and then
 * reinstalls the context menu with the first click listener. The other entries open a page through
 * ActivityRouter or show dialog 3 or dialog 1.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;
import com.wellebex.winner.hazq.R;

public class FuturesTradeMenuListener implements View.OnClickListener {

	final FuturesTradeActivity activity;

	public FuturesTradeMenuListener(FuturesTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.string.mt_QiHuo:
				// The currently held container is emptied before it is swapped for
				// linear_layout_container_1, so the items below are appended to whatever that
				// container already holds.
				FuturesTradeActivity.getMenuContainer(activity).removeAllViews();
				// tradeType is static, so this value is shared by every FuturesTradeActivity
				// instance and stays after the activity goes away.
				FuturesTradeActivity.tradeType = 1;
				activity.setTitleText(activity.getResources().getString(R.string.menu_qhjiaoyi));
				FuturesTradeActivity.setMenuContainer(activity, (LinearLayout) activity.findViewById(R.id.linear_layout_container_1));

				// Eight items are added in display order, each built from an icon, its label
				// string id and the same menu click listener.
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_entrust, R.string.ftt_putongweituo, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_withdraw, R.string.ftt_chacheweituo, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futrues_today_entrust, R.string.ftt_dangriweituo, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_today_deal, R.string.ftt_dangrichengjiao, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_search, R.string.ftt_chaxunzijin, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_search, R.string.ftt_chaxunchicang, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_his_entrust, R.string.ftt_lishiweituo, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.futures_his_deal, R.string.ftt_lishichengjiao, activity, FuturesTradeActivity.getMenuClickListener(activity)));
				activity.setContextMenu(FuturesTradeActivity.getFirstClickListener(activity));
				break;
			case R.string.mt_YinQi:
				activity.setTitleText(activity.getResources().getString(R.string.menu_yqzz));
				FuturesTradeActivity.tradeType = 2;
				// This branch clears the current container without swapping it, so the bank items
				// go into whichever container was last installed.
				FuturesTradeActivity.getMenuContainer(activity).removeAllViews();
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.bank_dealer, R.string.fft_banktofutures, activity,
						FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.dealer_bank, R.string.fft_futurestobank, activity,
						FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.bank_today_flow, R.string.fft_turnflow, activity,
						FuturesTradeActivity.getMenuClickListener(activity)));
				FuturesTradeActivity.getMenuContainer(activity).addView(ViewBuilder.createMenuItem(R.drawable.bank_money, R.string.fft_bankbalance, activity,
						FuturesTradeActivity.getMenuClickListener(activity)));
				activity.setContextMenu(FuturesTradeActivity.getFirstClickListener(activity));
				break;
			case R.string.mt_ZiXuan:
				// Opens page "1-7" through the flag variant of the router with the flag set to
				// true.
				ActivityRouter.startPageWithFlag(activity, "1-7", true);
				break;
			case R.string.mt_MiMa:
				ActivityRouter.startPage(activity, "1-21-2");
				break;
			case R.string.mt_ZhuXiao:
				// promptTitle is assigned before dialog 3 is requested.
				activity.promptTitle = "确认注销？";
				activity.showDialog(3);
				break;// 注销
			case R.string.mt_GengDuo:
				activity.showDialog(1);
				break;
		}

	}
}
