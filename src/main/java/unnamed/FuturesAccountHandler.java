/*
 * Handles network replies for the futures trade screen on the handler's looper. A non-zero return
 * code hides the loading indicator and shows the error text in a short toast. Otherwise the
 * indicator is hidden and, for function id 1500 with a body and answer data, the parsed
 * FutsAccountQuery is stored on the current server session. Other ids are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.futures.FutsAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesTradeActivity;

public class FuturesAccountHandler extends Handler {

	final FuturesTradeActivity activity;

	public FuturesAccountHandler(FuturesTradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		// msg.obj must hold an INetworkEvent; any other object makes this cast throw.
		INetworkEvent event = (INetworkEvent) msg.obj;

		if (event.getReturnCode() != 0) {
			activity.dismissLoading();
			Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
			return;
		}

		int functionId = event.getFunctionId();
		byte[] data = event.getMessageBody();

		// The loading indicator is hidden before the null-body check, so an empty reply still
		// clears it.
		activity.dismissLoading();
		if (data == null) {
			return;
		}

		switch (functionId) {
			case 1500:
				FutsAccountQuery accountQuery = new FutsAccountQuery(data);
				if (accountQuery != null && accountQuery.getAnsDataObj() != null) {
					WinnerApplication.getInstance().getServerManager().getCurrentSession().setFutsAccountQuery(accountQuery);
				}
				break;
			default:
				break;
		}
	}

}
