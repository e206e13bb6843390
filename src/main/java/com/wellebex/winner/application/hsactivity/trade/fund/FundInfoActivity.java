/*
 * List screen for fund information. submitQuery sends the fund lookup with a null code, and a
 * successful reply with function 7413 is handed to showResult; other function ids are ignored.
 * initContent sets the stock list layout before the parent's setup, then sets the list title and
 * sets FundItemActivity with the fund-detail title as the target for record details.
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

public class FundInfoActivity extends TradeListActivity
{
    @Override
    protected boolean submitQuery() {
        // This always returns true once the request has been sent. The loading indicator stays
        // until a network event is handled.
        showLoading();
        TradeRequestHelper.queryFundByCode(null, messageHandler);
        return true;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.trade_stocklist_activity);
        super.initContent(savedInstanceState);
        this.titleStringId = R.string.ft_xinxi;
        this.titleId = R.string.ft_jjxq;
        this.targetActivityClass = FundItemActivity.class;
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
            case 7413:
                result = new TradeQuery(data);
                // A reply with no answer data shows a try-later message. A reply with zero rows is
                // still passed to showResult, and a no-fund-data message follows it.
                if(result == null || result.getAnsDataObj() == null) {
                    showMessage("没有数据返回，请稍后再试！");
                } else {
                    showResult(result);
                    if(result.getRowCount() <= 0) {
                        showMessage("没有基金数据！");
                    }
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
        return MenuUtils.getSummaryMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getDetailMenus();
    }
}
