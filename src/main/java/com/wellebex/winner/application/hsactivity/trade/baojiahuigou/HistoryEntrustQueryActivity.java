/*
 * Date-range query screen for offer-repurchase entrust history, built the same way as the
 * deal-history screen but with a BjhgHisEntrustQuery and a HistoryEntrustQueryCallback handler.
 * executeQuery shows loading, copies the two date fields into the query and sends it, and the
 * reply is handled outside the activity. Static accessors expose tradeQuery and showResult to that
 * outside code.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgHisEntrustQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.HistoryEntrustQueryCallback;
import unnamed.MenuItemData;

public class HistoryEntrustQueryActivity extends TradeWithDateActivity {

    private TradeQuery tradeQuery;
    private Handler handler = new HistoryEntrustQueryCallback(this);

    public static TradeQuery getTradeQuery(HistoryEntrustQueryActivity activity) {
        return activity.tradeQuery;
    }

    /**
     * Returns the stored query so the caller can assign it and keep using it in one expression.
     */
    public static TradeQuery setTradeQuery(HistoryEntrustQueryActivity activity, TradeQuery query) {
	activity.tradeQuery = query;
	return query;
    }

    public static void showResult(HistoryEntrustQueryActivity activity, TradeQuery tradequery) {
	activity.showResult(tradequery);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
	// Set before super.initView so the base class finds both titles when it builds the view.
	this.titleId = R.string.bjhg_lisiweituochaxun_detail_title;
	this.titleStringId = R.string.bjhg_lisiweituochaxun_title;
	super.initView(savedInstanceState);
    };

    @Override
    protected boolean executeQuery() {
	showLoading();
	// Dates are taken as entered, with no format or order check before sending.
	String startDate = this.startDateEdit.getText().toString();
	String endDate = this.endDateEdit.getText().toString();

	BjhgHisEntrustQuery tradeQuery = new BjhgHisEntrustQuery();
	tradeQuery.setBeginDate(startDate);
	tradeQuery.setEndDate(endDate);

	// The result comes back on handler; true only means the request was dispatched.
	BankTransferRequest.sendPreparedTable(tradeQuery, this.handler, true);

	return true;
    }

    @Override
    public List<MenuItemData> getMenuItems() {
	return MenuUtils.getStaticMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
	// Context menus come from the required set, unlike the deal-history screen, which uses the
	// optional set.
	return MenuUtils.getRequiredMenus();
    }

}
