/*
 * Shows a paged list that is filled from a table query with function ids 112 and 714, with no item
 * menu.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.hazq.R;

import unnamed.TradeRequestHelper;

/**
 * 标的证券查询
 */

public class DanBWBiaoDiChaXunActivity extends TradePagingListActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.trade_stocklist_activity);
        titleStringId = R.string.rr_dan_bao_wu_biao_di;
        super.initView(savedInstanceState);
        titleId = R.string.rr_dan_bao_wu_biao_di_detail;
        // Matches the 714 sent in submitQuery. The base class presumably uses this value to accept
        // only replies to that request.
        expectedFunctionId = 714;
    }

    @Override
    protected boolean submitQuery() {
        showLoading();
        TradeQuery tq = new TradeQuery(112, 714);
        // Paging values are written into the packet before it is sent, so each call requests the
        // current page.
        applyPagingParams((TablePacket) tq);
        TradeRequestHelper.sendPreparedTable(tq, messageHandler, true);
        return true;
    }

    @Override
    public AdapterView.OnItemClickListener getMenuItemListener() {
        // Returning null gives list items no menu listener.
        return null;
    }

}
