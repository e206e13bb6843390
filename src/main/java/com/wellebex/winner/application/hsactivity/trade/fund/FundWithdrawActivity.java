/*
 * Lists today's fund orders that can still be cancelled, and handles the cancel result. A
 * recent-trades query is filtered down to rows whose status is 未报, 已报 or 部成 before display, and
 * the filtered TradeQuery is kept in queryResult. pendingIndex, queryResult, showResult and
 * messageHandler are exposed through public static methods, and each Withdraw listener class is
 * constructed with this activity. needRefresh works as in the day-application list: it is set in
 * initContent and consumed once in onResume.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.NetworkHelper;
import unnamed.TradeRequestHelper;
import unnamed.WithdrawClickListener;
import unnamed.WithdrawNegativeListener;
import unnamed.WithdrawPositiveListener;
import unnamed.WithdrawResultListener;

public class FundWithdrawActivity extends TradeListActivity {

    public static boolean needRefresh = false;

    private View.OnClickListener clickListener;

    private int pendingIndex;

    private TradeQuery queryResult;

    /**
     * These static accessors reach private state from outside. pendingIndex is written only
     * through setPendingIndex, which returns the value it stores.
     */
    public static int getPendingIndex(FundWithdrawActivity activity) {
        return activity.pendingIndex;
    }

    public static int setPendingIndex(FundWithdrawActivity activity, int pendingIndex) {
        activity.pendingIndex = pendingIndex;
        return pendingIndex;
    }

    public static TradeQuery getQueryResult(FundWithdrawActivity activity) {
        return activity.queryResult;
    }

    public static void showQuery(FundWithdrawActivity activity, TradeQuery query) {
        activity.showResult(query);
    }

    public static Handler getHandler(FundWithdrawActivity activity) {
        return activity.messageHandler;
    }

    @Override
    public String getDetailTitle() {
        return "撤单";
    }

    @Override
    public boolean submitQuery() {
        showLoading();
        // Passes true here, while the day-application list passes false to the same call.
        TradeRequestHelper.queryRecentTrades(messageHandler, true);
        return true;
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        // Created on the first call and reused after that, so every caller gets the same
        // WithdrawClickListener.
        if (clickListener == null) {
            clickListener = new WithdrawClickListener(this);
        }
        return clickListener;
    }

    @Override
    public void initContent(Bundle bundle)
    {
        setContentView(R.layout.trade_withdraw_activity);
        super.initContent(bundle);
        // Set after super.initContent, so the first onResume loads the list.
        needRefresh = true;
        withdrawable = true;
        targetActivityClass = FundItemActivity.class;
        titleStringId = R.string.ft_chedan;
        titleId = R.string.ft_cdxq;
    }

    @Override
    protected void onNetworkMessage(Message msg) {
        if (!(msg.obj instanceof INetworkEvent)) {
            return;
        }
        dismissLoading();
        INetworkEvent event = (INetworkEvent) msg.obj;
        byte[] result = event.getMessageBody();

        if(NetworkHelper.isSuccess(event)){
        switch (event.getFunctionId()) {
        // 基金撤单
        case 7404:
            FundCancelEntrustPacket packet = new FundCancelEntrustPacket(
                    result);
            // A reply with no answer data or no rows is treated as a failure: the packet's error
            // text is shown with a plain confirm button, and the list is left as it is.
            if (packet.getAnsDataObj() == null || packet.getRowCount() == 0) {
                new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_menu_agenda)
                    .setMessage(packet.getErrorInfo())
                    .setTitle("撤单结果")
                    .setPositiveButton("确认", null)
                    .show();
            }

            else {
                // If the info is null or empty, the message is just 基金撤单成功！; otherwise the info is
                // appended directly after it. The close button runs WithdrawResultListener.
                String infoString = packet.getErrorInfo();
                if (infoString == null || infoString.equals("")) {
                    infoString = "基金撤单成功！";
                } else {
                    infoString = "基金撤单成功！"+packet.getErrorInfo();
                }
                new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_menu_agenda)
                    .setMessage(infoString)
                    .setTitle("撤单结果")
                    .setPositiveButton("关闭", new WithdrawResultListener(this))
                    .show();
            }

            break;

        // 当日委托查询，只保留可撤的委托
        case 7410:
            // Kept in a field, so after filtering, getQueryResult returns exactly the rows on
            // screen.
            queryResult = new TradeQuery(result);

            if (queryResult.getAnsDataObj() == null
                    || queryResult.getRowCount() == 0) {
                showMessage("没有可撤单！");
                setListAdapter((ListAdapter) null);
            }

            else {
                String entrustStatus;
                // Walks from the last row to the first, so that if deleting a row moves later rows
                // up, no row still to be checked shifts. For example, statuses 已报, 已成, 部成 at rows
                // 0 to 2: row 2 is kept, row 1 is deleted and row 0 is kept, leaving two rows.
                for (int i = queryResult.getRowCount() - 1; i >= 0; i--) {
                    queryResult.setIndex(i);
                    entrustStatus = queryResult.getInfoByParam("entrust_name");
                    // The status comes from entrust_name, then falls back to status_name, then to
                    // entrust_status. Each fallback is taken only when the previous value is null
                    // or blank.
                    if (entrustStatus == null || entrustStatus.trim().length() <= 0) {
                        entrustStatus = queryResult.getInfoByParam("status_name");
                        if(entrustStatus == null || entrustStatus.trim().length() <= 0){
                            entrustStatus = queryResult.getInfoByParam("entrust_status"); 
                        }
                    }
                    // A row is kept only if its status equals one of the three labels exactly;
                    // trim is used only for the emptiness test. If every row is removed,
                    // showResult still runs with the empty query and no 没有可撤单 message appears.
                    if (!"未报".equals(entrustStatus)
                            && !"已报".equals(entrustStatus)
                            && !"部成".equals(entrustStatus))
                        queryResult.deleteRow(i);
                }
                showResult(queryResult);
            }
            break;
        default:
            break;
        }
        }else{
            showMessage(event.getErrorInfo());
        }
    }

    @Override
    public List<MenuItemData> getMenuItems()
    {
        return MenuUtils.getTransferMenus();
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getMarginMenus();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs the query once, then clears the flag until something sets it again.
        if (needRefresh) {
            submitQuery();
            needRefresh = false;
        }
    }

    @Override
    public DialogInterface.OnClickListener getPositiveListener(){
        return new WithdrawPositiveListener(this);
    } 

    @Override
    public DialogInterface.OnClickListener getCancelListener(){
        return new WithdrawNegativeListener(this);
    }
}
