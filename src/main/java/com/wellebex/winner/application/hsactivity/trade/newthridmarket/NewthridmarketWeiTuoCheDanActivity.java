/*
 * Lists pending orders on the new third board market and submits the cancellation of one of them.
 * submitQuery sends an entrust query whose reply goes to handler. The button listener and both
 * dialog listeners are each built around this activity. The public static accessors let those
 * outside classes read and write the shared query and selectedRow state. onNetworkEvent reports
 * the result of a cancel; on success it deletes the cancelled row from query and redraws the list.
 */
package com.wellebex.winner.application.hsactivity.trade.newthridmarket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import unnamed.CancelConfirmListener;
import unnamed.CancelOrderClickListener;
import unnamed.CancelQueryCallback;
import unnamed.EmptyDialogClickListener;
import unnamed.TradeRequestHelper;

/**
 * 新三板委托撤单。
 */
public class NewthridmarketWeiTuoCheDanActivity extends TradeListActivity {

    /**
     * Row in query picked for cancellation, -1 until setSelectedRow is called; a successful cancel
     * reply deletes this row, so it must point into query by then.
     */
    private int selectedRow = -1;
    /**
     * Table being shown; onNetworkEvent deletes a row from it without a null check, so setQuery
     * must have been called before a successful cancel reply is handled.
     */
    private TradeQuery query;
    /**
     * Created with this activity at construction and passed as the reply target in submitQuery, so
     * entrust query replies go here rather than to the inherited message handler.
     */
    public Handler handler = new CancelQueryCallback(this);
    private View.OnClickListener buttonListener;

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Built on the first call and reused afterwards, so every caller gets the same listener
        // instance.
        if (null == buttonListener) {
            buttonListener = new CancelOrderClickListener(this);
        }
        return buttonListener;
    }

    @Override
    public String getDetailTitle() {
        return "撤单";
    }

    @Override
    protected boolean submitQuery() {
        ThirdMarketEntrustQuery nmtQuery = new ThirdMarketEntrustQuery();
        nmtQuery.setActionIn("1");
        nmtQuery.setSortDirection("0");
        // The reply goes to handler; the method returns true in every case.
        TradeRequestHelper.sendPreparedTable(nmtQuery, handler, true);
        return true;
    }

    @Override
    public void initView(Bundle extras) {
        // The layout is set before super.initView so the base setup works on this layout; the
        // title ids are assigned after it.
        setContentView(R.layout.trade_newthridmarket_quotequery_activity);
        super.initView(extras);

        titleStringId = R.string.xsb_chedan;
        titleId = R.string.xsb_chedan_detail;
    }

    public void onNetworkEvent(INetworkEvent event) {
        byte[] data = event.getMessageBody();
        int errorNo = event.getReturnCode();
        // Return code 0 means success: the reply body is parsed as a cancel packet and its entrust
        // number is shown, e.g. "撤单委托提交成功！ 委托号：123".
        if (errorNo == 0) {
            StringBuffer buffer = new StringBuffer();
            ThirdMarketCancelEntrustPacket cancelPacket = new ThirdMarketCancelEntrustPacket(data);
            String bookEntrustNo = cancelPacket.getEntrustNo();
            buffer.append("撤单委托提交成功！");
            buffer.append(" 委托号：");
            buffer.append(bookEntrustNo);
            showMessage(buffer.toString());
            // The cancelled order is removed locally and the same query is redrawn, with no new
            // query sent.
            query.deleteRow(selectedRow);
            showResult(query);
        } else {
            String error = event.getErrorInfo();
            String text = "撤单委托提交失败！";
            // The reason line is added only when the event carries a non-empty error text;
            // otherwise only the failure line is shown.
            if (!TextUtils.isEmpty(error)) {
                text += "\n\n 原因：";
                text += error;
            }
            showMessage(text);

        }

    }

    /**
     * 撤单按钮确认
     */
    @Override
    public DialogInterface.OnClickListener getPositiveListener() {
        return new CancelConfirmListener(this);
    }

    /**
     * 撤单按钮取消
     */
    @Override
    public DialogInterface.OnClickListener getCancelListener() {
        return new EmptyDialogClickListener(this);
    }

    /**
     * Stores the row and returns the stored value, so a caller can assign and use it in one
     * expression.
     */
    public static int setSelectedRow(NewthridmarketWeiTuoCheDanActivity activity, int selectedRow) {
        activity.selectedRow = selectedRow;
        return activity.selectedRow;
    }

    public static TradeQuery getQuery(NewthridmarketWeiTuoCheDanActivity activity) {
        return activity.query;
    }

    public static TradeQuery setQuery(NewthridmarketWeiTuoCheDanActivity activity, TradeQuery query) {
        activity.query = query;
        return activity.query;
    }

    public static int getSelectedRow(NewthridmarketWeiTuoCheDanActivity activity) {
        return activity.selectedRow;
    }

    /**
     * Redraws the given activity's list from the passed query through showResult.
     */
    public static void showQuery(NewthridmarketWeiTuoCheDanActivity activity, TradeQuery query) {
        activity.showResult(query);
    }

}
