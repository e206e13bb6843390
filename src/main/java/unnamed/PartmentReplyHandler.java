/*
 * Only INetworkEvent objects are handled. Each one is stored on the activity through setResponse
 * before an empty message 0 goes to activity.handler, so the event reaches that handler only
 * through the stored field, not through the message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;

/**
 * Keeps each reply of the business-department screen and lets its PartmentInfoHandler show it.
 */
public class PartmentReplyHandler extends Handler {

	final BusinessPartmentInfoActivity activity;

	public PartmentReplyHandler(BusinessPartmentInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj instanceof INetworkEvent) {
			BusinessPartmentInfoActivity.setResponse(activity, (INetworkEvent) msg.obj);
			activity.handler.sendEmptyMessage(0);
		}
	}
}
