/*
 * Handles network events for FundCompanyDetailActivity. An error return code dismisses the loader
 * and toasts the error text. A function id 651 answer is parsed as a fund-in-company query and
 * handed to the activity for display. Every other message or id is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsFundInCompanyQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.fund.FundCompanyDetailActivity;

public class FundCompanyMessageHandler extends Handler
{
  final FundCompanyDetailActivity activity;

  public FundCompanyMessageHandler(FundCompanyDetailActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message message)
  {
    if ((message.obj == null) || !(message.obj instanceof INetworkEvent))
      return;
    INetworkEvent event = (INetworkEvent)message.obj;
    // Failures dismiss the loading indicator and toast.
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
    case 651:
      // Ignore answers to requests other than the current one
      if ((FundCompanyDetailActivity.getRequestId(this.activity) != event.getEventId()) && (event.getEventId() != 0))
        return;
      // Successful answers are dismissed only after the request id check.
      this.activity.dismissLoading();
      MacsFundInCompanyQuery query = new MacsFundInCompanyQuery(event.getMessageBody());
      // The query is built straight from the message body and passed on without further checks
      // here.
      FundCompanyDetailActivity.invokeShowQueryResult(this.activity, query);
      return;
    }
  }
}
