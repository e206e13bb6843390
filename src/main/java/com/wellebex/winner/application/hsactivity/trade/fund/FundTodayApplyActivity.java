/*
 * Lists the current day's fund applications in the shared trade list, loading them with a
 * recent-trades query and showing the rows through showResult. The static needRefresh flag makes
 * onResume run that query once after initContent. Any code that sets the flag to true forces one
 * more query on the next resume.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;

/**
 * 基金当日申请
 */
public class FundTodayApplyActivity extends TradeListActivity {

	/**
	 * 强制刷新标志
	 */
	public static boolean needRefresh = false;

	@Override
	public void initContent(Bundle bundle)
	{
		setContentView(R.layout.trade_stocklist_activity);
		super.initContent(bundle);
		// Set after super.initContent, so the first onResume loads the list.
		needRefresh = true;
		titleStringId = R.string.ft_dangrishenqingchaxun;
		targetActivityClass = FundItemActivity.class;
		withdrawable = true;
		titleId = R.string.ft_wtxq;
	}

	@Override
	protected void onNetworkMessage(Message msg) {
		if (!(msg.obj instanceof INetworkEvent)) {
			return;
		}
		dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		byte[] result = event.getMessageBody();
		if(NetworkHelper.isSuccess(event)){
		
		switch (event.getFunctionId()) {
		// 当日委托查询
		case 7410:
			TradeQuery query = new TradeQuery(result);
			// With no answer data the list is cleared and a retry message is shown. With data but
			// zero rows, showResult still runs first, and then the no-records message appears and
			// the list is cleared.
			if (query == null || query.getAnsDataObj() == null) {
				showMessage("没有数据返回，请稍后再试！");
				setListAdapter((ListAdapter) null);
				break;
			}
			showResult(query);
			if (0 >= query.getRowCount()) {
				showMessage("没有记录！");
				setListAdapter((ListAdapter) null);
			}
			break;
		default:
			break;
		}
		}else{
            showMessage(event.getErrorInfo());
        }
	}

	@Override
	protected boolean submitQuery() {
		showLoading();
		// Passes false here, while FundWithdrawActivity passes true to the same call.
		TradeRequestHelper.queryRecentTrades(messageHandler,false);
		return true;
	}

	@Override
	public List<MenuItemData> getMenuItems()
	{
        return MenuUtils.getLegacyMenus();
	}

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getSpecialMenus();
    }

    @Override
    protected void onResume() {
		super.onResume();
		// The flag is cleared after the query, so later resumes do not reload unless it is set
		// again.
		if (needRefresh) {
			submitQuery();
			needRefresh = false;
		}
	}
}
