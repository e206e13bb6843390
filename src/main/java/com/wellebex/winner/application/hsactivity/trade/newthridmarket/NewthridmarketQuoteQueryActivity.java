/*
 * Lists third-market quote rows and, when one is chosen, opens the trade screen for the opposite
 * side of that quote. submitQuery sends a ThirdMarketQuoteQuery with paging parameters to
 * messageHandler, and initView expects replies under function id 6177. The static accessors let
 * other classes read and set datasetIndex, read currentQuery and start openTradeDetail.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketQuoteQuery;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketTradeView;
import com.wellebex.winner.hazq.R;

import unnamed.OrderKind;
import unnamed.QuoteNavigator;
import unnamed.QuoteTabClickListener;
import unnamed.TradeRequestHelper;

/**
 * Quote query list for the third market; a selected row opens the matching trade screen.
 */
public class NewthridmarketQuoteQueryActivity extends TradePagingListActivity {
    private int datasetIndex;
    private View.OnClickListener clickListener;

    /**
     * Maps the normalized yxmmlb of the current row to the opposite order kind: OB opens IS and OS
     * opens IB on the confirm screen, while HS opens HB and HB opens HS on the buy/sell screen.
     * datasetIndex travels as an extra, and QuoteNavigator starts the screen with currentQuery.
     */
    private void openTradeDetail() {
        Intent detailIntent = new Intent();
        detailIntent.putExtra("dataset_index", datasetIndex);
        Class<?> target = null;
        String mmlb = currentQuery.getInfoByParam("yxmmlb");
        if ("OB".equals(NewThridmarketTradeView.normalizeBsType(mmlb))) {
            detailIntent.putExtra("tradeType", OrderKind.IS);
            target = NewthridmarketConfirmBuySellActivity.class;
        } else if ("OS".equals(NewThridmarketTradeView.normalizeBsType(mmlb))) {
            detailIntent.putExtra("tradeType", OrderKind.IB);
            target = NewthridmarketConfirmBuySellActivity.class;
        } else if ("HS".equals(NewThridmarketTradeView.normalizeBsType(mmlb))) {
            detailIntent.putExtra("tradeType", OrderKind.HB);
            target = NewthridmarketBuySellActivity.class;
        } else if ("HB".equals(NewThridmarketTradeView.normalizeBsType(mmlb))) {
            detailIntent.putExtra("tradeType", OrderKind.HS);
            target = NewthridmarketBuySellActivity.class;
        }
        // Any other yxmmlb value leaves target null, so nothing is started.
        if (target != null) {
            detailIntent.setClass(this, target);
            QuoteNavigator.startWithPacket(this, currentQuery, detailIntent);
        }
    }

    public static int getDatasetIndex(NewthridmarketQuoteQueryActivity activity) {
        return activity.datasetIndex;
    }

    /**
     * Returns the index it stored, so a caller can assign and use it in one expression.
     */
    public static int setDatasetIndex(NewthridmarketQuoteQueryActivity activity, int index) {
        activity.datasetIndex = index;
        return index;
    }

    public static TradeQuery getCurrentQuery(NewthridmarketQuoteQueryActivity activity) {
        return activity.currentQuery;
    }

    public static void showTradeDetail(NewthridmarketQuoteQueryActivity activity) {
        activity.openTradeDetail();
    }

    @Override
    public String getDetailTitle() {
        return "交易";
    }

    /**
     * Entrust way "7" and exchange type "9" are fixed values; applyPagingParams adds the paging
     * fields before sending. Always returns true.
     */
    @Override
    protected boolean submitQuery() {
        ThirdMarketQuoteQuery query = new ThirdMarketQuoteQuery();
        query.setEntrustWay("7");
        query.setExchangeType("9");
        applyPagingParams(query);
        TradeRequestHelper.sendPreparedTable(query, messageHandler, true);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created on first use and then reused for every later call.
        if (clickListener == null) {
            clickListener = new QuoteTabClickListener(this);
        }
        return clickListener;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.trade_newthridmarket_quotequery_activity);
        // expectedFunctionId is set before super.initView runs; the title ids are set afterwards.
        expectedFunctionId = 6177;
        super.initView(savedInstanceState);
        titleStringId = R.string.xsb_xieyihangqingchaxun;
        titleId = R.string.xsb_xieyihangqingchaxun_detail;
    }
}
