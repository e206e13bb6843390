/*
 * Handles replies on the futures funds query screen. A non-zero return code hides the loading
 * indicator and toasts the error. For function id 1508 with answer data, a reply with zero rows
 * shows a message, and any other reply is handed to showQueryResult. Replies with other ids or a
 * null body do nothing beyond hiding the loading indicator.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesZiJinActivity;

public class FuturesZiJinHandler extends Handler {

	final FuturesZiJinActivity activity;

	public FuturesZiJinHandler(FuturesZiJinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		INetworkEvent event = (INetworkEvent) msg.obj;

		if (event.getReturnCode() != 0) {
			activity.dismissLoading();
			Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
			return;
		}
		int functionId = event.getFunctionId();
		byte[] data = event.getMessageBody();
		// Hidden before the null-body check, so an empty reply still clears the indicator.
		activity.dismissLoading();
		if (data == null) {
			return;
		}

		switch (functionId) {
		case 1508:// 资金查询
			TradeQuery accQuery = new TradeQuery(data);
			if (accQuery != null && accQuery.getAnsDataObj() != null) {
				// Zero rows produce the message instead of an empty result display.
				if (accQuery.getRowCount() == 0) {
					activity.showMessage("没有记录!");
				} else {
					FuturesZiJinActivity.showQueryResult(activity, accQuery);
				}

			}
			break;
		}
	}
}
