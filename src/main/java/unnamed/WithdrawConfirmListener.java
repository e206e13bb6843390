/*
 * Handles the cancel confirmation dialog of STWithdrawActivity. Only the positive button (which ==
 * -1) acts. It reads entrust_no and exchange_type from the withdraw query's current row, which
 * WithdrawItemClickListener set before showing the dialog, and sends the request with replies
 * going to refreshHandler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustWithDrawPacket;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;

public class WithdrawConfirmListener implements DialogInterface.OnClickListener {

	final STWithdrawActivity withdrawActivity;

	public WithdrawConfirmListener(STWithdrawActivity withdrawActivity) {
		this.withdrawActivity = withdrawActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == -1) {
			String entrustNo = STWithdrawActivity.getWithdrawQuery(withdrawActivity).getInfoByParam(
					"entrust_no");
			// A null or blank entrust number shows an error message instead of sending a request.
			if ((entrustNo != null) && (entrustNo.trim().length() > 0)) {
				// The account type selects the packet: 1 sends an EntrustWithDrawPacket and 3
				// sends a MarginCancelEntrustPacket; any other type sends nothing.
				if (STWithdrawActivity.getAccountType(withdrawActivity) == 1) {
					this.withdrawActivity.showLoading();
					EntrustWithDrawPacket packet = new EntrustWithDrawPacket();
					packet.setExgType(STWithdrawActivity.getWithdrawQuery(withdrawActivity).getInfoByParam(
							"exchange_type"));
					packet.setEtstNum(entrustNo);
					BankTransferRequest.sendEntrustWithdraw(packet, this.withdrawActivity.refreshHandler);
				} else if (STWithdrawActivity.getAccountType(withdrawActivity) == 3) {
					this.withdrawActivity.showLoading();
					MarginCancelEntrustPacket packet = new MarginCancelEntrustPacket();
					packet.setExchangeType(STWithdrawActivity.getWithdrawQuery(withdrawActivity)
							.getInfoByParam("exchange_type"));
					packet.setEntrustNo(entrustNo);
					BankTransferRequest.sendMarginCancelEntrust(packet, this.withdrawActivity.refreshHandler);
				}
			} else
				this.withdrawActivity.showMessage("数据错误！缺少委托号");
		}
	}

}
