/*
 * Receives network replies for the cash repayment screen and updates that screen according to each
 * reply's function id. A non-zero return code hides the loading indicator, shows the error text in
 * a toast and stops. Otherwise the indicator is hidden and a non-null body is parsed. Function id
 * 705 fills five debit summary views, or clears the fields when no row came back. Function id 707
 * reports the result of a repayment request in a dialog and resets the input, and 407 stores the
 * stock account query on the current trade session.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginDebitSummaryQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginFinReturnPacket;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianJinHaiKuanActivity;
import com.wellebex.winner.hazq.R;

public class CashLoanHandler extends Handler {
    /**
     * Screen that every reply updates; it is set once in the constructor and used for views,
     * dialogs and the loading indicator.
     */
    final XianJinHaiKuanActivity activity;

    public CashLoanHandler(XianJinHaiKuanActivity xianJinHaiKuanActivity) {
        this.activity = xianJinHaiKuanActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Every message must carry an INetworkEvent in obj; any other payload makes this cast
        // throw ClassCastException.
        INetworkEvent iNetworkEvent = (INetworkEvent) message.obj;
        if (iNetworkEvent.getReturnCode() != 0) {
            this.activity.dismissLoading();
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, iNetworkEvent.getErrorInfo(), 0).show();
            return;
        }
        int functionId = iNetworkEvent.getFunctionId();
        byte[] messageBody = iNetworkEvent.getMessageBody();
        // The indicator is hidden before the body check, so a successful reply with a null body
        // still clears it and then changes nothing else.
        this.activity.dismissLoading();
        if (messageBody != null) {
            boolean hasData;
            if (705 == functionId) {
                MarginDebitSummaryQuery marginDebitSummaryQuery = new MarginDebitSummaryQuery(messageBody);
                // If parsing produced no answer object, the method returns without touching the
                // views.
                if (marginDebitSummaryQuery != null && marginDebitSummaryQuery.getAnsDataObj() != null) {
                    hasData = false;
                    // hasData records whether a row was shown; with zero rows, control falls
                    // through to clearFields so the five views are reset instead.
                    if (marginDebitSummaryQuery.getRowCount() > 0) {
                        hasData = true;
                        String enableReturnBalance = marginDebitSummaryQuery.getEnableReturnBalance();
                        String finUsedQuota = marginDebitSummaryQuery.getFinUsedQuota();
                        String enableBalance = marginDebitSummaryQuery.getEnableBalance();
                        String fareDebit = marginDebitSummaryQuery.getFareDebit();
                        String interestDebit = marginDebitSummaryQuery.getInterestDebit();
                        // The activity exposes its views through static accessors that take the
                        // instance, and each view gets the raw string from the reply with no
                        // formatting.
                        XianJinHaiKuanActivity.getEnableReturnBalanceView(this.activity).setText(enableReturnBalance);
                        XianJinHaiKuanActivity.getEnableBalanceView(this.activity).setText(enableBalance);
                        XianJinHaiKuanActivity.getFinUsedQuotaView(this.activity).setText(finUsedQuota);
                        XianJinHaiKuanActivity.getFareDebitView(this.activity).setText(fareDebit);
                        XianJinHaiKuanActivity.getInterestDebitView(this.activity).setText(interestDebit);
                    }
                    if (hasData) {
                        return;
                    }
                    XianJinHaiKuanActivity.clearFields(this.activity);
                    return;
                }
                return;
            }
            if (707 == functionId) {
                MarginFinReturnPacket marginFinReturnPacket = new MarginFinReturnPacket(messageBody);
                if (marginFinReturnPacket != null && marginFinReturnPacket.getAnsDataObj() != null) {
                    if (marginFinReturnPacket.getRowCount() > 0) {
                        // The message starts as fixed text. A non-blank serial number replaces it
                        // with a longer fixed text followed by that number, and a non-blank
                        // entrust number then appends a second label and its number. For example,
                        // serial "A1" with a blank entrust number gives the longer text plus "A1"
                        // only.
                        String str = "\u8fd8\u6b3e\u6210\u529f\uff01";
                        if (marginFinReturnPacket.getSerialNo().trim().length() > 0) {
                            str = "\u8fd8\u6b3e\u6210\u529f\uff01\u6d41\u6c34\u53f7\u4e3a\uff1a" + marginFinReturnPacket.getSerialNo();
                        }
                        if (marginFinReturnPacket.getEntrustNo().trim().length() > 0) {
                            str = str + "\u59d4\u6258\u53f7\u4e3a\uff1a" + marginFinReturnPacket.getEntrustNo();
                        }
                        new AlertDialog.Builder(this.activity).setTitle(R.string.trade_dialog_title).setNegativeButton("\u786e\u5b9a", null).setIcon(android.R.drawable.ic_menu_agenda).setMessage(str).show();
                        this.activity.resetInput();
                        return;
                    }
                    // A reply with zero rows still arrived, so a different fixed message is shown
                    // and the input is reset, just as on the row path.
                    new AlertDialog.Builder(this.activity).setTitle(R.string.trade_dialog_title).setNegativeButton("\u786e\u5b9a", null).setIcon(android.R.drawable.ic_menu_agenda).setMessage("\u8fd8\u6b3e\u5931\u8d25\uff01").show();
                    this.activity.resetInput();
                    return;
                }
                return;
            }
            if (407 == functionId) {
                MarginStockAccountQuery marginStockAccountQuery = new MarginStockAccountQuery(messageBody);
                // Only a 407 reply with at least one row replaces the session's stock account
                // query, so an empty reply keeps the earlier one.
                if (marginStockAccountQuery != null && marginStockAccountQuery.getAnsDataObj() != null && marginStockAccountQuery.getRowCount() > 0) {
                    WinnerApplication.getInstance().getTradeManager().getCurrentSession().setStockAccountQuery(marginStockAccountQuery);
                }
            }
        }
    }
}
