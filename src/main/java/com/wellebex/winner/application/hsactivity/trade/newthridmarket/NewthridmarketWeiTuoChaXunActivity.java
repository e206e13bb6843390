/*
 * Lists third-market entrusts by sending a ThirdMarketEntrustQuery to messageHandler. It reuses
 * the quote query layout with its operate view hidden and expects rows under function id 333.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;

/**
 * Entrust query list for the third market.
 */
public class NewthridmarketWeiTuoChaXunActivity extends TradeListActivity {

    @Override
    protected boolean submitQuery() {
        // Action and sort direction are fixed values, and no paging parameters are applied, unlike
        // the quote list.
        ThirdMarketEntrustQuery query = new ThirdMarketEntrustQuery();
        query.setActionIn("0");
        query.setSortDirection("1");
        TradeRequestHelper.sendPreparedTable(query, messageHandler, true);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Null, so this list attaches no button listener.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.trade_newthridmarket_quotequery_activity);
        super.initView(savedInstanceState);
        titleStringId = R.string.xsb_weituochaxun;
        titleId = R.string.xsb_weituochaxun;
        expectedFunctionId = 333;
        // 8 is the value of View.GONE, so the operate area is hidden and takes no space.
        findViewById(R.id.operate).setVisibility(8);
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getSelectedMenus();
    }
}
