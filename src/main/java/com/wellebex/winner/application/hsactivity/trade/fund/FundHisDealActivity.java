/*
 * Date-range history query for fund trades. executeQuery sends the text of the parent's start and
 * end date fields as the range. A successful reply with function 7452 is handed to showResult, and
 * other function ids are ignored. initContent sets the list title, and sets FundItemActivity with
 * the trade-detail title as the target for record details.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;

public class FundHisDealActivity extends TradeWithDateActivity
{
    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        titleStringId = R.string.ft_lishichengjiaochaxun;
        this.targetActivityClass = FundItemActivity.class;
        this.titleId = R.string.ft_cjxq;
    }

    @Override
    protected boolean executeQuery() {
        // This always returns true once the request has been sent. The loading indicator stays
        // until a network event is handled.
        showLoading();
        TradeRequestHelper.queryDateRangeTrades(startDateEdit.getText().toString(), endDateEdit.getText().toString(), messageHandler);
        return true;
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
            case 7452:
                result = new TradeQuery(data);
                // A reply with no answer data shows a try-later message. A reply with zero rows is
                // still passed to showResult, and a no-trades message follows it.
                if(result.getAnsDataObj() == null || result == null){
                    showMessage("没有数据返回，请稍后再试！");
                } else {
                    showResult(result);
                    if(result.getRowCount() <= 0) {
                        showMessage("没有历史成交记录！");
                    }
                }
                break;
            default:
                break;
            }
        } else {
            // A failed event shows the server's error text, whatever its function id.
            showMessage(event.getErrorInfo());
        }
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getSimpleMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getExtendedMenus();
    }
}
