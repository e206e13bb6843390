/*
 * Handles replies to the cancel-order request. It hides the loading indicator on error and on
 * success. A successful reply with function id 719 shows a message and re-runs the query.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;

public class CancelResultHandler extends NetworkEventHandler2 {

	final DanBWCheDanActivity activity;

	public CancelResultHandler(DanBWCheDanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {

		// Dismissed before dispatch so the indicator closes whatever function id comes back.
		activity.dismissLoading();

		switch (((INetworkEvent)msg.obj).getFunctionId()) {
		case 719:
			activity.showMessage("撤单委托提交成功！");
			activity.submitQuery();
			break;
		// Other function ids are ignored after the indicator is hidden.
		default:
			break;
		}
	}

}
