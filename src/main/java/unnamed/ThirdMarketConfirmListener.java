/*
 * Confirm button handler that sends the prepared third-market entrust packet through handler32 at
 * most once per instance. The first click dismisses the dialog, shows loading and sends; later
 * clicks do nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.three_block.ThirdMarketEntrustPacket;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketConfirmBuySellActivity;

public class ThirdMarketConfirmListener implements DialogInterface.OnClickListener {

	final NewthridmarketConfirmBuySellActivity activity;
	final ThirdMarketEntrustPacket packet;
	/*
	 * [避重发逻辑] 用于避免重复发送请求给服务器
	 */
	private boolean submitted;

	public ThirdMarketConfirmListener(NewthridmarketConfirmBuySellActivity activity, ThirdMarketEntrustPacket packet) {
		this.activity = activity;
		this.packet = packet;
		this.submitted = false;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// submitted is never reset, so this instance can send its packet only one time.
		if (!this.submitted) {
			this.submitted = true;
			dialog.dismiss();
			activity.showLoading();
			TradeRequestHelper.sendTablePacket(packet, activity.handler32);
		}
	}

}
