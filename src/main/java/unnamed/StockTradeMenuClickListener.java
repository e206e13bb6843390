/*
 * Click handler for the trade screen's menu views, told apart by view ids that are set to string
 * resource ids. Tab entries switch the activity's tab and re-register its tab-switch listener as
 * the context menu. The password entry opens page "1-21-2", and the logout and more entries show
 * dialogs 3 and 1. Any other view is opened from the MenuItemData in its tag.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;
import com.wellebex.winner.hazq.R;

public class StockTradeMenuClickListener implements View.OnClickListener {
	final StockTradeActivity activity;
	
	public StockTradeMenuClickListener(StockTradeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A view matching no case reaches the default branch, which casts its tag to MenuItemData,
		// so such views must carry that tag type or null.
		switch (v.getId()) {
		case R.string.mutil_bank:
			StockTradeActivity.showMultiBankMenu(activity);
			// Each tab case shows its tab first and then restores the tab-switch listener as the
			// context menu.
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;
		case R.string.mt_ZhengQuan:
			activity.showStockTab();
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;
		case R.string.mt_JiJin:
			activity.showFundTab();
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;
		case R.string.mt_YinZheng:
			activity.showBankTransferTab();
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;
		case R.string.mt_MiMa:
			ActivityRouter.startPage(activity, "1-21-2");
			break;
		case R.string.mt_ZhuXiao:
			// The confirmation text goes into promptTitle before showDialog(3), so it is already
			// in place when that dialog is requested.
			activity.promptTitle = "确认注销？";
			activity.showDialog(3);
			break;
		case R.string.mt_GengDuo:
			activity.showDialog(1);
			break;
		case R.string.mt_Adequacy:
			activity.showAdequacyTab();
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;
		case R.string.mt_xinsanbanjiaoyi:
			activity.showNewThirdBoardTab();
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;
		case R.string.menu_baojiahuigou:
			activity.showRepoTab();
			activity.setContextMenu(StockTradeActivity.getTabSwitchListener(activity));
			break;

		default:
			MenuUtils.openMenu(activity, (MenuItemData)v.getTag());
			break;
		}
	} 

}
