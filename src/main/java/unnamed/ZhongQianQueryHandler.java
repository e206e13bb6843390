/*
 * Handles replies for STZhongQianQueryActivity through TradeEventHandler's onError and onSuccess
 * callbacks, and both of them hide the loading indicator first.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.STZhongQianQueryActivity;

public class ZhongQianQueryHandler extends TradeEventHandler {

	private TradeQuery tradeQuery = null;

	final STZhongQianQueryActivity zhongQianActivity;

	public ZhongQianQueryHandler(STZhongQianQueryActivity zhongQianActivity) {
		this.zhongQianActivity = zhongQianActivity;
	}

	@Override
	public void onError() {
		this.zhongQianActivity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		this.zhongQianActivity.dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		switch (event.getFunctionId()) {

		case 414: // 中签查询
			// Function id 414 replaces the stored tradeQuery with the parsed reply and shows it.
			// If the result has fewer than one row, a no-record message is also shown.
			this.tradeQuery = new TradeQuery(event.getMessageBody());
			this.zhongQianActivity.showResult(this.tradeQuery);
			if (tradeQuery.getRowCount() < 1) {
				this.zhongQianActivity.showMessage("没有中签记录！");
			}
			break;
		}

	}

}
