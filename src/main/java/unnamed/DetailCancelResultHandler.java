/*
 * Handles the reply to a cancel request sent from STDetailActivity. An error toasts the server's
 * message. A reply that has a body and function id 304 shows a success notice, calls
 * UserSession.requestRestart and closes the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.STDetailActivity;

public class DetailCancelResultHandler extends Handler {

	final STDetailActivity detailActivity;

	public DetailCancelResultHandler(STDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		INetworkEvent event = (INetworkEvent) msg.obj;
		// A nonzero return code means the request failed, so nothing past this point runs.
		if (event.getReturnCode() != 0) {
			this.detailActivity.dismissLoading();
			Toast.makeText(this.detailActivity, event.getErrorInfo(), 0).show();
			return;
		}
		int functionId = event.getFunctionId();

		byte[] data = event.getMessageBody();
		if (data != null) {
			this.detailActivity.dismissLoading();
			switch (functionId) {
			case 304: // 撤单结果
				this.detailActivity.showMessage("撤单成功！");

				UserSession.requestRestart();
				this.detailActivity.finish();
			default:
				break;
			}
		}

	}
}
