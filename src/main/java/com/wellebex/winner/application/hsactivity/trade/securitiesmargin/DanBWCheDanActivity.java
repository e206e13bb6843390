/*
 * Lists collateral orders from query 112/713 and filters out the rows that cannot be cancelled.
 * onNetworkMessage drops error replies with a toast. It ignores replies whose function id differs
 * from expectedFunctionId. It turns a matching body into queryResult, deletes rows in place and
 * passes what is left to showResult. The cancel button, the confirm dialog and the result handler
 * are separate classes built with this activity. They share cancelIndex, confirmDialog,
 * queryResult and networkListener through the static accessors.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.CancelClickListener;
import unnamed.CancelResultHandler;
import unnamed.MenuItemData;
import unnamed.NetworkEventHandler2;
import unnamed.TradeRequestHelper;

/**
 * 担保物的撤单
 */

public class DanBWCheDanActivity extends TradeListActivity {

    private AlertDialog confirmDialog;

    /**
     * Holds the filtered table from the latest matching reply. It is null until the first reply
     * arrives, and it is read through getQueryResult.
     */
    private TradeQuery queryResult;
    /**
     * Written and read only through the static accessors. The shown code never sets it itself.
     */
    private int cancelIndex;
    private final View.OnClickListener cancelClickListener = new CancelClickListener(this);

    private NetworkEventHandler2 networkListener = new CancelResultHandler(this);

    public static int getCancelIndex(DanBWCheDanActivity activity) {
        return activity.cancelIndex;
    }

    public static int setCancelIndex(DanBWCheDanActivity activity, int index) {
        activity.cancelIndex = index;
        return index;
    }

    public static AlertDialog setConfirmDialog(DanBWCheDanActivity activity, AlertDialog dialog) {
        activity.confirmDialog = dialog;
        return dialog;
    }

    public static TradeQuery getQueryResult(DanBWCheDanActivity activity) {
        return activity.queryResult;
    }

    public static AlertDialog getConfirmDialog(DanBWCheDanActivity activity) {
        return activity.confirmDialog;
    }

    public static NetworkEventHandler2 getNetworkListener(DanBWCheDanActivity activity) {
        return activity.networkListener;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
        super.initView(savedInstanceState);
        // Set after super.initView has run, so it only affects what runs later.
        useTradeButtonView = true;

        // Must equal the 713 in submitQuery, or the reply fails the packId check in
        // onNetworkMessage and the list stays empty.
        expectedFunctionId = 713;

    }

    @Override
    public String getDetailTitle() {
        return "撤单";
    }

    @Override
    public boolean submitQuery() {
        TradeQuery tq = new TradeQuery(112, 713);
        // Sends "1" as the action_in parameter. It is the only parameter set here.
        tq.setInfoByParam("action_in", "1");
        TradeRequestHelper.sendPreparedTable(tq, messageHandler, true);
        return true;
    }

    @Override
    public CharSequence getTitleName() {
        return getResources().getString(R.string.rr_dan_bao_wu_che_dan);
    }

    @Override
    public View.OnClickListener getButtonClickListener() {
        return cancelClickListener;
    }

    @Override
    protected void onNetworkMessage(Message msg) {
        INetworkEvent networkEvent = (INetworkEvent) msg.obj;
        int error = networkEvent.getReturnCode();
        // Any nonzero return code ends handling here. The loading indicator is closed and the
        // server's error text is shown as a toast.
        if (error != 0) {
            dismissLoading();
            String remindTxt = networkEvent.getErrorInfo();
            Toast.makeText(this, remindTxt, Toast.LENGTH_SHORT).show();
            return;
        }
        int packId = networkEvent.getFunctionId();
        byte[] data = networkEvent.getMessageBody();

        // Closes the indicator before the data and function-id check, so it also closes for a
        // reply that is then ignored.
        dismissLoading();
        if ((data != null) && (packId == expectedFunctionId)) {
            // 记录表格结果
            queryResult = new TradeQuery(data);
            queryResult.setFunctionId(packId);
            if (queryResult != null && queryResult.getAnsDataObj() != null) {
                if (queryResult.getRowCount() > 0) {
                    // The loop walks from the last row to the first, so deleteRow(i) only moves
                    // rows that have already been checked. A forward loop would skip the row that
                    // slides into slot i.
                    for (int i = queryResult.getRowCount() - 1; i > -1; i--) {
                        queryResult.setIndex(i);
                        String cancel_flag = queryResult
                                .getInfoByParam("cancel_flag");
                        // When cancel_flag is present and not blank, it alone decides: only "1" is
                        // kept. For example, flag "0" deletes the row whatever its entrust_status.
                        if (cancel_flag != null
                                && cancel_flag.trim().length() > 0) {
                            if (!"1".equals(cancel_flag)) {
                                queryResult.deleteRow(i);
                            }
                        } else {
                            String entrust_status = queryResult
                                    .getInfoByParam("entrust_status");
                            // This branch is reached only when cancel_flag is null or blank.
                            // Statuses 1, 3, 6, 8 and 9 are deleted, and any other status is kept.
                            // A row with both fields blank is kept.
                            if (entrust_status != null
                                    && entrust_status.trim().length() > 0) {
                                if ("1".equals(entrust_status)
                                        || "3".equals(entrust_status)
                                        || "6".equals(entrust_status)
                                        || "8".equals(entrust_status)
                                        || "9".equals(entrust_status)) {
                                    queryResult.deleteRow(i);
                                }
                            }
                        }
                    }
                }

                //填充列表
                showResult(queryResult);
                // Runs after showResult, so an empty list is drawn first and the message follows.
                // This also covers a reply where every row was filtered out.
                if (queryResult.getRowCount() == 0) {
                    showMessage("没有记录!");
                }
            }
        }
    }

    @Override
    protected List<MenuItemData> getContextMenuItems() {
        return MenuUtils.getFundMenus();
    }

    @Override
    public List<MenuItemData> getMenuItems() {
        return MenuUtils.getMobileMenus();
    }
}
