/*
 * Receives network events for the XianQuanHaiQuanActivity screen and updates that activity
 * according to each reply's function id. Every event first hides the loading indicator, and
 * failures show a toast with the server's error text. Depending on the reply, it saves stockholder
 * accounts and resumes a pending step, resolves the typed stock code into stock details, fills the
 * returnable and liability amount views, or confirms a submitted entrust and clears the inputs.
 * The activity's pending flags decide which request follows an account reply.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloDebitQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloEntrustCodePacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginSloReturnPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianQuanHaiQuanActivity;
import com.wellebex.winner.hazq.R;

public class XianQuanHaiQuanHandler extends Handler {
    final XianQuanHaiQuanActivity activity;

    public XianQuanHaiQuanHandler(XianQuanHaiQuanActivity a) {
        this.activity = a;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj is cast without a check, so every message posted to this handler must carry an
        // INetworkEvent.
        INetworkEvent event = (INetworkEvent) msg.obj;
        if (event.getReturnCode() != 0) {
            activity.dismissLoading();
            System.out.println("xianquanfunid:" + event.getFunctionId());
            // Passing 0 as the duration gives the short toast length.
            Toast.makeText(activity, event.getErrorInfo(), 0).show();
        } else {
            activity.dismissLoading();
            int funtionid = event.getFunctionId();
            byte[] data = event.getMessageBody();
            // A successful event without a body changes nothing beyond hiding the loading
            // indicator.
            if (data != null) {
                MacsStockExQuery stocks;
                int i;
                if (funtionid == 407) {
                    // Function 407 reply: with no rows the user is told the funds account has no
                    // stockholder account; otherwise the accounts are saved application-wide and
                    // reloaded into the activity before any pending step resumes.
                    MarginStockAccountQuery sa = new MarginStockAccountQuery(data);
                    if (sa != null && sa.getAnsDataObj() != null) {
                        if (sa.getRowCount() == 0) {
                            activity.showMessage("该资金账号不存在股东帐号！");
                        } else {
                            WinnerApplication.getInstance().getServerManager()
                                    .getStockAccountManager().saveStockAccountQuery(sa);
                            XianQuanHaiQuanActivity.loadAccounts(activity, false);
                            // A pending account step takes priority and calls submitReturn; only
                            // when there is none does a pending query flag send the entrust-code
                            // query.
                            if (XianQuanHaiQuanActivity.isAccountPending(activity))
                                XianQuanHaiQuanActivity.submitReturn(activity);
                            else if (activity.pendingQuery)
                                XianQuanHaiQuanActivity.sendEntrustCodeQuery(activity);
                        }
                    }
                } else if (funtionid == 217) {
                    // Function 217 reply: rows are checked in order, and only the first whose code
                    // equals the typed code is used. If rows exist but none matches, nothing is
                    // shown and nothing changes.
                    stocks = new MacsStockExQuery(data);
                    if (stocks != null && stocks.getAnsDataObj() != null) {
                        if (stocks.getRowCount() > 0) {
                            for (i = 0; i < stocks.getRowCount(); i++) {
                                // Each row is selected with setIndex before its fields are read.
                                stocks.setIndex(i);
                                if (XianQuanHaiQuanActivity.getCodeEdit(activity).getText().toString()
                                        .equals(stocks.getStockCode())) {
                                    StockInfo si = new StockInfo(stocks.getStockCode(), (short) stocks.getStockType());
                                    si.setStockName(stocks.getStockName());
                                    // The exchange type is stored even when the details are not
                                    // applied below, so later reads see the matched row's value.
                                    XianQuanHaiQuanActivity.setExchangeType(activity, stocks.getExchangeType());
                                    // Details are applied only when both the stock name and the
                                    // stored exchange type are non-blank; in either case the first
                                    // match ends the scan.
                                    if (stocks.getStockName().trim().length() > 0
                                            && XianQuanHaiQuanActivity.getExchangeType(activity).trim().length() > 0) {
                                        XianQuanHaiQuanActivity.applyStockInfo(activity, si);
                                    }
                                    return;
                                }
                            }
                        } else
                            activity.showMessage("查找股票代码失败");
                    }
                } else if (funtionid == 701) {
                    // Function 701 reply: fills the returnable-amount and total-liabilities views,
                    // or puts "--" in both when there are no rows.
                    MarginSloEntrustCodePacket sep = new MarginSloEntrustCodePacket(data);
                    if (sep != null && sep.getAnsDataObj() != null) {
                        if (sep.getRowCount() > 0) {
                            String str1 = sep.getEnableReturnAmount();
                            String str2 = sep.getShortsellDebitAmount();
                            // Both amounts are truncated toward zero to whole numbers, for example
                            // "1500.75" becomes "1500". If the second parse fails, the first stays
                            // converted and the second stays as received; if the first fails, both
                            // stay as received.
                            try {
                                double t = Double.parseDouble(str1);
                                int t2 = (int) t;
                                str1 = String.valueOf(t2);
                                t = Double.parseDouble(str2);
                                t2 = (int) t;
                                str2 = String.valueOf(t2);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            XianQuanHaiQuanActivity.getEnableBackVolView(activity).setText(str1);
                            XianQuanHaiQuanActivity.getTotalLiabilitiesView(activity).setText(str2);
                        } else {
                            XianQuanHaiQuanActivity.getEnableBackVolView(activity).setText("--");
                            XianQuanHaiQuanActivity.getTotalLiabilitiesView(activity).setText("--");
                        }
                    }
                } else if (funtionid == 722) {
                    // Function 722 reply: only the total-liabilities view is updated, using the
                    // transfer-return amount truncated the same way, or "--" when there are no
                    // rows.
                    MarginSloDebitQuery sdq = new MarginSloDebitQuery(data);
                    if (sdq != null && sdq.getAnsDataObj() != null) {
                        if (sdq.getRowCount() > 0) {
                            String str1 = sdq.getTransferReturnAmount();
                            try {
                                double t = Double.parseDouble(str1);
                                int t2 = (int) t;
                                str1 = String.valueOf(t2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            XianQuanHaiQuanActivity.getTotalLiabilitiesView(activity).setText(str1);
                        } else {
                            XianQuanHaiQuanActivity.getTotalLiabilitiesView(activity).setText("--");
                        }
                    }
                } else if (funtionid == 708) {
                    // Function 708 reply: a confirmation dialog shows the entrust number, then the
                    // activity's inputs are cleared.
                    MarginSloReturnPacket srp = new MarginSloReturnPacket(data);
                    if (srp != null && srp.getAnsDataObj() != null) {
                        String msg1 = "现券还券委托成功！委托号为：" + srp.getEntrustNo();
                        new AlertDialog.Builder(activity).setTitle(R.string.trade_dialog_title)
                                .setNegativeButton("确定", null).setIcon(android.R.drawable.ic_menu_agenda)
                                .setMessage(msg1).show();
                        XianQuanHaiQuanActivity.clearInputs(activity, true);
                    }
                }
            }
        }
    }

}
