/*
 * Runs a 7707 query and shows its results on the inherited trade list screen. The static accessors
 * let outside classes, such as the response Handler and the click listener, read and change
 * pageIndex, query and the search-button flag, and pass a TradeQuery back to showResult through
 * callLoadQuery.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.ZhiYaKuDengJiItemClickListener;
import unnamed.ZhiYaKuDengJiMingXiResponseHandler;

/**
 * 质押库登记明细查询
 * 
 */
public class ZhiYaKuDengJiMingXiChaXunActivity extends TradeListActivity {
    private View.OnClickListener clickListener;
    /**
     * Created with the activity, so the same handler receives every response to the packets sent
     * by submitQuery.
     */
    private Handler handler = new ZhiYaKuDengJiMingXiResponseHandler(this);
    private int pageIndex;
    private TradeQuery query;

    public static int getPageIndex(ZhiYaKuDengJiMingXiChaXunActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Each setter returns the value it just stored.
     */
    public static int setPageIndex(ZhiYaKuDengJiMingXiChaXunActivity activity,
    int pageIndex) {
        activity.pageIndex = pageIndex;
        return activity.pageIndex;
    }
    public static TradeQuery setQuery(ZhiYaKuDengJiMingXiChaXunActivity activity,TradeQuery query){
        activity.query = query;
        return activity.query;
    }
    /**
     * Writes the inherited useTradeButtonView flag.
     */
    public static boolean setSearchFlag(ZhiYaKuDengJiMingXiChaXunActivity activity,boolean isSearch){
        activity.useTradeButtonView = isSearch;
        return activity.useTradeButtonView;
    }
    public static TradeQuery getQuery(ZhiYaKuDengJiMingXiChaXunActivity activity){
        return activity.query;
    }
    public static void callLoadQuery(ZhiYaKuDengJiMingXiChaXunActivity activity,TradeQuery query){
        activity.showResult(query);
    }
    @Override
    protected boolean submitQuery() {
        TablePacket tablePacket = new TablePacket(103, 7707);
        // The packet is sent with no parameters set, and its response goes to handler.
        BankTransferRequest.sendPreparedTable(tablePacket, handler, true);

        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created on first request and reused afterwards.
        if (clickListener==null)
            clickListener=new ZhiYaKuDengJiItemClickListener(this);
        return clickListener;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Layout and titles are set before super.initView runs; 8 is View.GONE, which hides the
        // operate view.
        setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
        titleStringId = R.string.bjhg_zhiyakuchaxun_title;
        titleId = R.string.bjhg_zhiyakuchaxun_detail_title;
        findViewById(R.id.operate).setVisibility(8);
        super.initView(savedInstanceState);
    }
    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getStaticMenus();
    }
    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getAllowedMenus();
    }

}
