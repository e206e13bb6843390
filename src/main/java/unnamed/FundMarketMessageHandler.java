package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundCompnayQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.fund.FundMarketActivity;

public class FundMarketMessageHandler extends Handler
{
  final FundMarketActivity activity;

  public FundMarketMessageHandler(FundMarketActivity activity)
  {
    this.activity = activity;
  }

  /**
   * Same flow as the fund company handler. Failures toast and dismiss the loading indicator, and
   * answers to older requests are dropped.
   */
  public void handleMessage(Message message)
  {
    if ((message.obj == null) || !(message.obj instanceof INetworkEvent))
      return;
    INetworkEvent event = (INetworkEvent)message.obj;
    if (event.getReturnCode() != 0)
    {
      this.activity.dismissLoading();
      Toast.makeText(this.activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
      return;
    }
    switch (event.getFunctionId())
    {
    default:
      return;
    // Event id 0 is accepted whatever the current request id is.
    case 650:
      // Ignore answers to requests other than the current one
      if ((FundMarketActivity.getRequestId(this.activity) != event.getEventId()) && (event.getEventId() != 0))
        return;
      this.activity.dismissLoading();
      MacsFundCompnayQuery query = new MacsFundCompnayQuery(event.getMessageBody());
      FundMarketActivity.invokeShowQueryResult(this.activity, query);
      return;
    }
  }
}
