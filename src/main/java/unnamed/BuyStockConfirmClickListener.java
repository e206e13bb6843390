/*
 * Confirm button of the order dialog. On the first click it dismisses the dialog, shows loading
 * and sends the entrust confirm packet that matches the activity's mode (margin or plain). Replies
 * go to the activity's uiHandler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.margin.MarginEntrustConfirmPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;

public class BuyStockConfirmClickListener implements DialogInterface.OnClickListener {

	private boolean clicked;
	
	final BuyStockActivity activity;
	final MarginEntrustConfirmPacket marginPacket;
	final EntrustConfirmPacket entrustPacket;
	
	public BuyStockConfirmClickListener(BuyStockActivity activity, MarginEntrustConfirmPacket marginPacket, EntrustConfirmPacket entrustPacket) {
		this.activity = activity;
		this.marginPacket = marginPacket;
		this.entrustPacket = entrustPacket;
		this.clicked = false;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The clicked flag makes each listener instance send at most one confirm; later clicks
		// return at once.
		if (this.clicked) {
			return;
		}
		this.clicked = true;
		dialog.dismiss();
		this.activity.showLoading();
		if (BuyStockActivity.isMarginMode(this.activity)) {
			TradeRequestHelper.sendMarginEntrustConfirm(marginPacket, this.activity.uiHandler);
		} else {
			TradeRequestHelper.sendEntrustConfirm(entrustPacket, this.activity.uiHandler);
		}

		// The trade OK button is re-enabled right after the request is sent, not when its reply
		// arrives.
		BuyStockActivity.getTradeOkBtn(this.activity).setEnabled(true);
	}
}
