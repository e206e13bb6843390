/*
 * Processes network replies for the warrant screen by function id. Every message closes loading
 * first. A nonzero return code becomes a short toast, and a null body is ignored. Id 302 reports
 * the entrust outcome; 217 matches the entered warrant code to stock info and triggers submission;
 * 300 shows the enable amount; 407 loads holder accounts into the session.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryHolderPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.SellablePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.QuanZhengActivity;

public class QuanZhengResultHandler extends Handler {

    final QuanZhengActivity activity;

    public QuanZhengResultHandler(QuanZhengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj is cast without a check, so every message posted here must carry an
        // INetworkEvent or the cast fails.
        INetworkEvent event = (INetworkEvent) msg.obj;
        activity.dismissLoading();
        if (event.getReturnCode() != 0) {
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        int functionId = event.getFunctionId();
        byte[] bytes = event.getMessageBody();
        if (bytes == null) {
            return;
        }
        // Function ids not listed below are ignored.
        switch (functionId) {
            case 302:
                EntrustConfirmPacket entrustConfirm = new EntrustConfirmPacket(
                        bytes);
                if (entrustConfirm != null
                        && entrustConfirm.getAnsDataObj() != null) {
                    int n = entrustConfirm.getRowCount();
                    // Any returned row counts as success. The inputs are reset before the
                    // message is shown.
                    if (n > 0) {
                        activity.resetInputs();
                        activity.showMessage("委托成功！");
                    } else {
                        activity.showMessage("委托失败！");
                    }
                }
                break;
            case 217:
                MacsStockExQuery ret217 = new MacsStockExQuery(bytes);
                if (ret217 != null && ret217.getAnsDataObj() != null) {
                    if (ret217.getRowCount() > 0) {
                        // Rows are scanned for the first stock code equal to the saved warrant
                        // code, and only that row is used. If no row matches, nothing changes and
                        // no message is shown.
                        for (int i = 0; i < ret217.getRowCount(); i++) {
                            ret217.setIndex(i);
                            if (QuanZhengActivity.getWarrantCode(activity).equals(ret217.getStockCode())) {
                                QuanZhengActivity.setStockInfo(activity, new StockInfo(ret217.getStockCode(), (short) ret217.getStockType()));
                                QuanZhengActivity.getStockInfo(activity).setStockName(ret217.getStockName());
                                // The row's exchange type is stored as the account id. The amount
                                // row stays hidden until a 300 reply makes it visible again.
                                QuanZhengActivity.setAccountId(activity, ret217.getExchangeType());
                                QuanZhengActivity.getAmountRow(activity).setVisibility(View.GONE);
                                // Submission is triggered only when both the name and the account
                                // id are non-blank. Otherwise the stock info is stored but never
                                // announced.
                                if (ret217.getStockName().trim().length() > 0 && QuanZhengActivity.getAccountId(activity).trim().length() > 0) {
                                    QuanZhengActivity.notifyStockInfoChanged(activity, QuanZhengActivity.getStockInfo(activity));
                                    QuanZhengActivity.triggerSubmit(activity);
                                }
                                break;
                            }
                        }
                    } else {
                        activity.showMessage("查找股票代码失败");
                    }
                }
                break;
            case 300:
                SellablePacket sellablePacket = new SellablePacket(bytes);
                if (sellablePacket != null && sellablePacket.getAnsDataObj() != null) {
                    // The amount string is shown as received; StockCodeCopyListener later copies
                    // it into the amount input.
                    String enableAmount = sellablePacket.getEnableAmount();
                    QuanZhengActivity.getAmountRow(activity).setVisibility(View.VISIBLE);
                    QuanZhengActivity.getAmountEnableView(activity).setText(enableAmount);
                }
                break;
            case 407:
                QueryHolderPacket ret407 = new QueryHolderPacket(bytes);
                if (ret407 != null && ret407.getAnsDataObj() != null) {
                    // A parsed reply with zero rows is silent; only a failed parse shows the error
                    // message.
                    if (ret407.getRowCount() != 0) {
                        // 将股东账号加载到session;
                        WinnerApplication.getInstance().getServerManager().getSession().loadHolderSeats(ret407);
                    }
                } else {
                    activity.showMessage("查询股东账号失败!");
                }
                break;
        }
    }

}
