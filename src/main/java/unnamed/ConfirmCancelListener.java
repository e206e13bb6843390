/*
 * Positive-button handler for the cancel confirmation. It closes the dialog and shows loading. It
 * then builds a TradeQuery(112, 719) from the chosen row's entrust number and exchange type and
 * sends it through the activity's network listener, so the reply arrives asynchronously.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;

class ConfirmCancelListener implements DialogInterface.OnClickListener {

	final CancelClickListener owner;

	ConfirmCancelListener(CancelClickListener clickListener)
	{
		owner = clickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		DanBWCheDanActivity.getConfirmDialog(owner.activity).dismiss();
		owner.activity.showLoading();

		// Re-selects the saved row so the getInfoByParam calls below read that row's fields.
		DanBWCheDanActivity.getQueryResult(owner.activity).setIndex(DanBWCheDanActivity.getCancelIndex(owner.activity));
		TradeQuery tq = new TradeQuery(112,719);
		// "0" is sent as batch_flag, so each confirmation cancels only one entrust.
		tq.setInfoByParam("batch_flag", "0");
		tq.setInfoByParam("entrust_no", DanBWCheDanActivity.getQueryResult(owner.activity).getInfoByParam("entrust_no"));
		tq.setInfoByParam("exchange_type", DanBWCheDanActivity.getQueryResult(owner.activity).getInfoByParam("exchange_type"));
		TradeRequestHelper.sendTablePacket((TablePacket) tq, (Handler) DanBWCheDanActivity.getNetworkListener(owner.activity));
	}
	
}
