/*
 * Handles the network reply to a fund cancellation request for the fund item screen. Messages that
 * are not network events are dropped once the loading indicator is hidden, and failed replies show
 * their error text in an info dialog. A successful 7404 reply with answer rows shows a result
 * dialog whose close button marks related screens for refresh and finishes the activity. An empty
 * answer shows the packet's error text instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundCancelEntrustPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundItemActivity;

public class FundCancelHandler extends Handler
{
    final FundItemActivity activity;

    public FundCancelHandler(FundItemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        this.activity.dismissLoading();
        if (!(msg.obj instanceof INetworkEvent))
            return;

        this.activity.dismissLoading();
        INetworkEvent netEvent = (INetworkEvent)msg.obj;
        byte[] data = netEvent.getMessageBody();
        boolean success = NetworkHelper.isSuccess(netEvent);
        if (!success)
        {
            new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_menu_agenda).setMessage(netEvent.getErrorInfo()).setTitle("信息提示").setPositiveButton("确认", null).show();
            return;
        }
        switch (netEvent.getFunctionId())
        {
        case 7404:
            FundCancelEntrustPacket cancelPacket = new FundCancelEntrustPacket(data);
            // Missing answer data or zero rows counts as a failed cancellation, so the dialog has
            // only a plain confirm button and the screen stays open.
            if ((cancelPacket.getAnsDataObj() == null) || (cancelPacket.getRowCount() == 0))
            {
                new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_menu_agenda).setMessage(cancelPacket.getErrorInfo()).setTitle("撤单结果").setPositiveButton("确认", null).show();
                return;
            }
            String msgString = "基金撤单成功！";
            // Any non-empty server note is appended straight after the success text.
            if ((cancelPacket.getErrorInfo() != null) && (!cancelPacket.getErrorInfo().equals("")))
                msgString = msgString + cancelPacket.getErrorInfo();

            new AlertDialog.Builder(this.activity).setIcon(android.R.drawable.ic_menu_agenda).setMessage(msgString).setTitle("撤单结果").setPositiveButton("关闭", new CancelResultClickListener(this)).show();
            break;
        default:
            break;
        }
    }
}
