/*
 * Handles entrust replies and always dismisses loading first. A nonzero return code toasts the
 * error text. Otherwise the function id and raw body go to the activity's handlePacket unchecked,
 * even when the body is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class EntrustResultHandler extends Handler {

	final NewthridmarketEntrustBaseActivity activity;

	public EntrustResultHandler(NewthridmarketEntrustBaseActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.dismissLoading();
		INetworkEvent networkEvent = (INetworkEvent) msg.obj;
		String errorInfo;
		int functionId;
		byte[] bysData;
		if (networkEvent.getReturnCode() != 0) {
			errorInfo = networkEvent.getErrorInfo();
			Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
		} else {
			functionId = networkEvent.getFunctionId();
			bysData = networkEvent.getMessageBody();
			activity.handlePacket(functionId, bysData);
		}
	}
}
