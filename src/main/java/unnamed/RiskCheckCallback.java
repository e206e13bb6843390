/*
 * Routes replies to the risk checker's requests by function id. 7424 records go to
 * handleTablePacket, 7423 per-fund results go to handleRiskPacket, and 7425 level-update results
 * are reported to the user.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundTradeRiskPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.hazq.R;

class RiskCheckCallback extends NetworkEventHandler2
{

    final FundRiskChecker activity;

    RiskCheckCallback(FundRiskChecker checker)
    {
        this.activity = checker;
    }

    @Override
    public void onError()
    {
    }

    @Override
    public void onSuccess(Message msg)
    {
        INetworkEvent netEvent = (INetworkEvent)msg.obj;
        if (7424 == netEvent.getFunctionId())
        {
            TablePacket response = new TablePacket(netEvent.getMessageBody());
            this.activity.handleTablePacket(response);
        }else if (7423 == netEvent.getFunctionId())
        {
            FundTradeRiskPacket packet = new FundTradeRiskPacket(netEvent.getMessageBody());
            this.activity.handleRiskPacket(packet);
        }else if (7425 == netEvent.getFunctionId())
        {
            // A zero return code shows a short success message. Otherwise a non-cancelable warning
            // appears, and its button clears the stored risk status and finishes the activity.
            if (netEvent.getReturnCode() == 0)
                this.activity.activity.showMessage("设置成功.");
            else
                new AlertDialog.Builder(this.activity.activity).setTitle(R.string.dialog_title_waring_defalut).setMessage(netEvent.getErrorInfo()).setCancelable(false).setPositiveButton(17039370, new RiskErrorOkListener(this)).show();
        }
    }

    @Override
    public void handleNetworkError(INetworkEvent netEvent)
    {
        // Errors on the 7424 record fetch are dropped without any message; all other errors use
        // the base handling.
        if (7424 != netEvent.getFunctionId())
            super.handleNetworkError(netEvent);
    }
}
