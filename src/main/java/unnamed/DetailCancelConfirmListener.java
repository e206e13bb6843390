/*
 * Handles the confirm dialog for cancelling the order shown on STDetailActivity. Only the positive
 * button (which == -1, DialogInterface.BUTTON_POSITIVE) acts. It reads entrust_no and
 * exchange_type from the activity's current query and sends a cancel request, with the reply going
 * to the activity's handler.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustWithDrawPacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.STDetailActivity;

public class DetailCancelConfirmListener implements DialogInterface.OnClickListener {
	final STDetailActivity detailActivity;

	public DetailCancelConfirmListener(STDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == -1) {
			String entrustNo = STDetailActivity.getQuery(detailActivity).getInfoByParam("entrust_no");
			// The session's client type picks the packet: 1 sends an EntrustWithDrawPacket, 3
			// sends a MarginCancelEntrustPacket, and any other value sends nothing and shows no
			// loading indicator.
			int clientType = WinnerApplication.getInstance().getServerManager().getUserSession().getConfig().getClientType();
			// A null or blank entrust number shows an error message instead of sending a request.
			if ((entrustNo != null) && (entrustNo.trim().length() > 0)) {
				if (clientType == 1) {
					this.detailActivity.showLoading();
					EntrustWithDrawPacket packet = new EntrustWithDrawPacket();
					packet.setExgType(STDetailActivity.getQuery(detailActivity).getInfoByParam("exchange_type"));
					packet.setEtstNum(entrustNo);
					BankTransferRequest.sendEntrustWithdraw(packet, detailActivity.handler);
				} else if (clientType == 3) {
					this.detailActivity.showLoading();
					MarginCancelEntrustPacket packet = new MarginCancelEntrustPacket();
					packet.setExchangeType(STDetailActivity.getQuery(detailActivity).getInfoByParam("exchange_type"));
					packet.setEntrustNo(entrustNo);
					BankTransferRequest.sendMarginCancelEntrust(packet, detailActivity.handler);
				}
			} else
				this.detailActivity.showMessage("数据错误！缺少委托号");
		}
	}
}
