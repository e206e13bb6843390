/*
 * Network callback that wraps each response event in a Message obtained from the activity's
 * handler and sends it, so the event is processed on that handler's looper thread rather than on
 * the calling network thread.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;

public class ContractNetListener extends NetworkListener
{
  final ContractActivity activity;

  public ContractNetListener(ContractActivity activity)
  {
    this.activity = activity;
  }

  public void onNetResponse(INetworkEvent event)
  {
    Message message = this.activity.handler.obtainMessage();
    message.obj = event;
    this.activity.handler.sendMessage(message);
  }
}
