/*
 * List screen for the user's fund holdings. submitQuery sends the holdings query with a null
 * argument, and a successful reply with function 7411 is handed to showResult; other function ids
 * are ignored. initContent sets the stock list layout before the parent's setup, then sets the
 * list title and sets FundItemActivity with the holding-detail title as the target for record
 * details.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;

public class FundLotActivity extends TradeListActivity
{
    @Override
    protected boolean submitQuery() {
        // This always returns true once the request has been sent. The loading indicator stays
        // until a network event is handled.
        showLoading();
        TradeRequestHelper.queryFundHoldings(null, messageHandler);
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.trade_stocklist_activity);
        super.initContent(savedInstanceState);
        this.titleStringId = R.string.ft_fene;
        this.targetActivityClass = FundItemActivity.class;
        this.titleId = R.string.ft_fenedetail;
    }

    @Override
    protected void onNetworkMessage(Message msg) {
        // Messages that carry no network event are ignored without dismissing the loading
        // indicator.
        if (!(msg.obj instanceof INetworkEvent)) {
            return;
        }
        dismissLoading();
        
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] data = event.getMessageBody();
        if(NetworkHelper.isSuccess(event)) {
            TradeQuery result;
            switch (event.getFunctionId()) {
            case 7411:
                result = new TradeQuery(data);
                // Answer data with zero rows is still passed to showResult, and then a no-holdings
                // message is shown. A reply with no answer data shows a try-later message instead.
                if(result != null && result.getAnsDataObj() != null) {
                    showResult(result);
                    if(result.getRowCount() <= 0) {
                        showMessage("您没有基金份额！");
                    }
                } else {
                    showMessage("没有数据返回，请稍后再试！");
                }
                break;
            default:
                break;
            }
        } else {
            showMessage(event.getErrorInfo());
        }
    }
    
    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getCustomMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getAdvancedMenus();
    }
}
