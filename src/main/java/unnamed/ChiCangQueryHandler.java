/*
 * Handles network replies for STChiCangActivity. A nonzero return code hides the loading indicator
 * and toasts the error text. Otherwise a reply that has a body and function id 403 is parsed into
 * a TradeQuery and shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.STChiCangActivity;

public class ChiCangQueryHandler extends Handler {
	final STChiCangActivity chiCangActivity;

	public ChiCangQueryHandler(STChiCangActivity chiCangActivity) {
		this.chiCangActivity = chiCangActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be an INetworkEvent; any other object makes this cast throw.
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			chiCangActivity.dismissLoading();
			Toast.makeText(chiCangActivity, event.getErrorInfo(), 0).show();
			return;
		}
		int functionId = event.getFunctionId();

		byte[] data = event.getMessageBody();
		if (data != null) {
			chiCangActivity.dismissLoading();
			switch (functionId) {
			case 403: // 持仓查询
				TradeQuery tradeQuery = new TradeQuery(data);
				if (tradeQuery != null && tradeQuery.getAnsDataObj() != null) {
					chiCangActivity.showResult(tradeQuery);
					// An empty result is still passed to showResult first; then the list adapter
					// is cleared and a notice is shown.
					if (tradeQuery.getRowCount() <= 0) {
						chiCangActivity.showMessage("当前您没有持仓！");
						chiCangActivity.setListAdapter((ListAdapter) null);
					}
				}
				break;
			}
		}

	}
}
