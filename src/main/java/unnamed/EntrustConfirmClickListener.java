/*
 * Confirm button of the ETF entrust dialog. A click closes the dialog, shows loading and sends an
 * entrust-confirm request. The request is built from the code, exchange type and amount captured
 * when the listener was made, plus the activity's stock account. The reply goes to the activity's
 * message handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;

public class EntrustConfirmClickListener implements
		DialogInterface.OnClickListener {
	final ETFPurchaseRedemptActivity activity;
	final String stockCode;
	final String exchangeType;
	final String entrustAmount;

	public EntrustConfirmClickListener(ETFPurchaseRedemptActivity activity,
			String stockCode, String exchangeType, String entrustAmount) {
		this.activity = activity;
		this.stockCode = stockCode;
		this.exchangeType = exchangeType;
		this.entrustAmount = entrustAmount;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Clearing the pending flag lets a failed reply show its alert again. The reply handler
		// only alerts while this flag is false, and sets it when it does.
		ETFPurchaseRedemptActivity.setStockInfoPending(activity, false);
		dialog.dismiss();
		activity.showLoading();
		EntrustConfirmPacket request = new EntrustConfirmPacket();
		request.setStockCode(stockCode);
		request.setEntrustPrice("1");
		request.setExchangeType(exchangeType);
		request.setEntrustAmount(entrustAmount);
		request.setStockAccount(ETFPurchaseRedemptActivity
				.getStockAccount(activity));
		// The side code is 1 when the activity is in purchase mode and 2 otherwise.
		if (ETFPurchaseRedemptActivity.isPurchase(activity)) {
			request.setEntrustBs("1");
		} else {
			request.setEntrustBs("2");
		}
		BankTransferRequest.sendEntrustConfirm(request,
				ETFPurchaseRedemptActivity.getMessageHandler(activity));
	}
}
