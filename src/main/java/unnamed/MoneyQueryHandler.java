/*
 * Handles replies to STMoneyActivity's information query. An error toasts the server text. A reply
 * with a body whose function id matches the activity's functionId field is parsed into a
 * TradeQuery and stored on the activity. It is then displayed through selectMoneyType with the
 * activity's current moneyType.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.STMoneyActivity;

public class MoneyQueryHandler extends Handler {
	final STMoneyActivity moneyActivity;

	public MoneyQueryHandler(STMoneyActivity moneyActivity) {
		this.moneyActivity = moneyActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			moneyActivity.dismissLoading();
			Toast.makeText(this.moneyActivity, event.getErrorInfo(), 0).show();
			return;
		}
		int functionId = event.getFunctionId();

		byte[] data = event.getMessageBody();
		if (data != null) {
			moneyActivity.dismissLoading();

			if (functionId == moneyActivity.functionId) { // 信息查询

				STMoneyActivity.setTradeQuery(moneyActivity, new TradeQuery(data));

				// A reply with no answer data leaves the new query stored but does not change the
				// display.
				if ((STMoneyActivity.getTradeQuery(moneyActivity) == null)
						|| (STMoneyActivity.getTradeQuery(moneyActivity).getAnsDataObj() == null)) {
					return;
				}
				STMoneyActivity.selectMoneyType(moneyActivity, moneyActivity.moneyType);
			}

		}

	}
}
