/*
 * Handles the reply for the today money detail screen. onError and onSuccess both dismiss the
 * loading indicator, and a 9604 reply is wrapped in a TradeQuery and passed to applyQuery. An
 * empty result is still applied and then raises a short toast; other function ids are ignored.
 */
package unnamed;

import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankTodayMoneyDetailActivity;

public class TodayMoneyDetailHandler extends NetworkEventHandler2 {

	final MultiBankTodayMoneyDetailActivity activity;

	public TodayMoneyDetailHandler(MultiBankTodayMoneyDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		switch (event.getFunctionId()) {
		case 9604:
			TradeQuery query = new TradeQuery(event.getMessageBody());
			MultiBankTodayMoneyDetailActivity.applyQuery(activity, query);
			if (query.getRowCount() == 0) {
				// The toast uses the application instance as its context rather than the activity.
				Toast.makeText(WinnerApplication.getInstance(), "无账户数据！", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
