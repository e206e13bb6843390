/*
 * Handles STWithdrawActivity's replies for two function ids. For 401, the cancellable order list
 * is loaded into a TradeQuery and shown. For 304, which answers a cancel request, the selected row
 * is deleted locally, the list is redrawn and the query is sent again. A nonzero return code only
 * dismisses loading and toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ListAdapter;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginCancelEntrustPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustWithDrawPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;

public class WithdrawResultHandler extends Handler {
	final STWithdrawActivity withdrawActivity;

	public WithdrawResultHandler(STWithdrawActivity withdrawActivity) {
		this.withdrawActivity = withdrawActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			withdrawActivity.dismissLoading();
			Toast.makeText(this.withdrawActivity, event.getErrorInfo(), 0).show();
			return;
		}
		int functionId = event.getFunctionId();

		byte[] data = event.getMessageBody();
		if (data != null) {
			withdrawActivity.dismissLoading();
			switch (functionId) {
			case 304: // 撤单结果
				// For account type 1, any reply with a body counts as success. For type 3, the
				// parsed MarginCancelEntrustPacket must also hold answer data.
				if (STWithdrawActivity.getAccountType(withdrawActivity) == 1) {
					EntrustWithDrawPacket packet = new EntrustWithDrawPacket(data);
					withdrawActivity.showMessage("撤单委托提交成功！");

					// deleteRow uses the selected index set by WithdrawItemClickListener, so the
					// row disappears at once, before submitQuery asks for a fresh list.
					STWithdrawActivity.getWithdrawQuery(withdrawActivity).deleteRow(
							STWithdrawActivity.getSelectedIndex(withdrawActivity));
					this.withdrawActivity.showResult(STWithdrawActivity.getWithdrawQuery(withdrawActivity));
					this.withdrawActivity.submitQuery();
				} else if (STWithdrawActivity.getAccountType(withdrawActivity) == 3) {
					MarginCancelEntrustPacket packet = new MarginCancelEntrustPacket(data);
					if ((packet == null) || (packet.getAnsDataObj() == null))
						withdrawActivity.showMessage("撤单委托提交失败！");
					else {
						packet.getEntrustNo();
						withdrawActivity.showMessage("撤单委托提交成功！");
						STWithdrawActivity.getWithdrawQuery(withdrawActivity).deleteRow(
								STWithdrawActivity.getSelectedIndex(withdrawActivity));
						this.withdrawActivity.showResult(STWithdrawActivity.getWithdrawQuery(withdrawActivity));
						this.withdrawActivity.submitQuery();
					}
				}
				break;
			case 401: // 可撤单
				// The new query replaces the old one, so the selected index from now on refers to
				// rows of this list.
				STWithdrawActivity.setWithdrawQuery(withdrawActivity, new TradeQuery(data));
				if ((STWithdrawActivity.getWithdrawQuery(withdrawActivity) == null)
						|| (STWithdrawActivity.getWithdrawQuery(withdrawActivity).getAnsDataObj() == null)) {
					return;
				}
				this.withdrawActivity.showResult(STWithdrawActivity.getWithdrawQuery(withdrawActivity));
				// An empty list is still shown; then the adapter is cleared and a notice is given.
				if (STWithdrawActivity.getWithdrawQuery(withdrawActivity).getRowCount() <= 0) {
					withdrawActivity.showMessage("当前您没有可撤单！");
					withdrawActivity.setListAdapter((ListAdapter) null);
				}
				break;
			}
		}
	}
}
