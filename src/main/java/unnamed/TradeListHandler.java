/*
 * Handler that forwards every message to TradeListActivity.onNetworkMessage for its activity. The
 * reply handling stays in the activity, and this class only routes the messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;

public class TradeListHandler extends Handler {

	final TradeListActivity tradeListActivity;

	public TradeListHandler(TradeListActivity tradeListActivity) {
		this.tradeListActivity = tradeListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		TradeListActivity.onNetworkMessage(this.tradeListActivity, msg);
	}
}
