/*
 * Shows the user's fund accounts in the shared trade list by sending queryFundAsset and rendering
 * the reply through showResult. Success is judged by a return code of 0 rather than by
 * NetworkHelper.isSuccess. A failed reply with no error text is reported as having no fund
 * account.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Message;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

public class FundUsersActivity extends TradeListActivity {

    @Override
    public void initContent(Bundle bundle)
    {

        setContentView(R.layout.trade_stocklist_activity);
        super.initContent(bundle);
        targetActivityClass = FundItemActivity.class;
        titleStringId = R.string.ft_zhanghu;
        titleId = R.string.ft_userdetail;
    }

    @Override
    protected void onNetworkMessage(Message msg) {
        if (!(msg.obj instanceof INetworkEvent)) {
            return;
        }
        dismissLoading();
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] result = event.getMessageBody();

        // Only return code 0 reaches the switch; any other code goes to the error branch below.
        if (event.getReturnCode() == 0) {
        
        switch (event.getFunctionId()) {
        // 基金账户查询
        case 7414:
            TradeQuery trade = new TradeQuery(result);
            // Rows are shown even when there are none, and the no-account message then follows. A
            // reply without answer data gets a retry message instead.
            if (trade != null && trade.getAnsDataObj() != null) {
                showResult(trade);
                if (0 >= trade.getRowCount()) {
                    showMessage("您没有基金账户！");
                }
            } else {
                showMessage("没有数据返回，请稍后再试！");
            }
            break;
        default:
            break;
        }
        } else {
            // Empty error info is read as having no fund account, the same message that an empty
            // successful reply gives.
            if (TextUtils.isEmpty(event.getErrorInfo()))
            {
                showMessage("您没有基金账户！");
            }
            else
            {
                showMessage(event.getErrorInfo());
            }
        }
    }

    @Override
    protected boolean submitQuery() {
        // The loading indicator is shown here and cleared in onNetworkMessage once a network event
        // comes back.
        showLoading();
        TradeRequestHelper.queryFundAsset(messageHandler);
        return true;
    }

    @Override
    public List<MenuItemData> getMenuItems()
    {
        return MenuUtils.getCompactMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getFullMenus();
    }

}
