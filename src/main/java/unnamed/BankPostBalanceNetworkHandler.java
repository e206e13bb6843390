/*
 * Handles replies to the bank balance query for its activity. Successful events hide the loading
 * indicator and then either show an alert with the server's error text or pass the function id and
 * raw body to the activity's dispatcher. Network errors for two particular function ids instead
 * report the request as sent, with the activity's serial number, and all other errors go to the
 * base handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.BankPostBalanceActivity;

public class BankPostBalanceNetworkHandler extends TradeEventHandler {
    final BankPostBalanceActivity activity;

    public BankPostBalanceNetworkHandler(BankPostBalanceActivity a) {
        this.activity = a;
    }

    @Override
    public void onError() {
        // Only the loading indicator is hidden here; no message is shown on this path.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Message msg) {
        // Messages without an INetworkEvent payload are ignored, and the loading indicator then
        // stays visible.
        if (msg.obj != null && (msg.obj instanceof INetworkEvent)) {
            activity.dismissLoading();
            INetworkEvent event = (INetworkEvent) msg.obj;
            // A nonzero return code is a server-side failure; the error text is stored in
            // promptTitle before the alert displays it.
            if (event.getReturnCode() != 0) {
                activity.promptTitle = event.getErrorInfo();
                new AlertDialog.Builder(activity)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setNegativeButton("关闭", new BankPostBalanceNoOpListener(this))
                        .setTitle("银行余额")
                        .setMessage(activity.promptTitle)
                        .show();

            } else {
                int functionId = event.getFunctionId();
                byte[] result = event.getMessageBody();
                BankPostBalanceActivity.dispatchQueryReply(activity, functionId, result);
            }
        }
    }

    @Override
    public void handleNetworkError(INetworkEvent event) {
        // For function ids 501 and 1012 the user is told the request was sent and given the serial
        // number to look it up, instead of being shown a failure.
        if (event.getFunctionId() == 501
                || event.getFunctionId() == 1012) {
            String str = "委托已发送成功，流水号：" + BankPostBalanceActivity.getSerialNo(this.activity) + "，请查询流水！";
            new AlertDialog.Builder(activity)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setNegativeButton("关闭", null)
                    .setTitle("余额查询")
                    .setMessage(str)
                    .show();
        } else {
            super.handleNetworkError(event);
        }
    }

}
