/*
 * Trade reply callback for the multi-bank account screen. Errors only hide the loading indicator.
 * A success with function id 9602 parses the body into a TradeQuery, toasts through the
 * application context when there are no rows, and still passes the query to applyQuery, so an
 * empty result reaches the screen too. Other ids are ignored.
 */
package unnamed;

import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankAccountActivity;

public class MultiBankAccountCallback extends TradeEventHandler {

	final MultiBankAccountActivity activity;

	public MultiBankAccountCallback(MultiBankAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		INetworkEvent event = (INetworkEvent) msg.obj;
		int functionId = event.getFunctionId();
		switch (functionId) {
			case 9602:
				TradeQuery query = new TradeQuery(event.getMessageBody());
				// The toast is extra and does not stop the query from being applied below.
				if (query.getRowCount() == 0) {
					Toast.makeText(WinnerApplication.getInstance(), "无账户数据！", Toast.LENGTH_SHORT).show();
				}
				MultiBankAccountActivity.applyQuery(activity, query);
				break;

			default:
				break;
		}
	}
}
