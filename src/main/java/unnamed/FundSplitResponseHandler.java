/*
 * Fund-split reply handler. Each of its three callbacks first hides the loading indicator.
 * Successful replies are switched on function id. 217 matches the entered fund code and, when
 * usable, masks the account and asks for the splittable amount. 7610 shows that amount, 7423
 * stores the risk flag parsed from the body, and 7604 reports the split. Errors for 7423 and 7604
 * are handled here, and others fall through to the base class.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskCanPartitionAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskPartitionPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundSplitActivity;

public class FundSplitResponseHandler extends NetworkEventHandler2 {
	final FundSplitActivity activity;

	public FundSplitResponseHandler(FundSplitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.dismissLoading();
		INetworkEvent obj = (INetworkEvent) msg.obj;
		byte[] body = obj.getMessageBody();
		switch (obj.getFunctionId()) {
		// The 7604 reply is parsed as a partition packet, and its entrust number is shown. Then
		// resetInputs runs, as for the clear button.
		case 7604:
			FundDiskPartitionPacket packet = new FundDiskPartitionPacket(body);
			String entrustNo = packet.getEntrustNo();
			FundPanHouZhuanHuanActivity.showResultDialog("委托成功! 委托号: "
					+ entrustNo, activity);
			activity.resetInputs();
			break;
		case 217:
			MacsStockExQuery msp = new MacsStockExQuery(body);
			// The loop breaks on the first row whose code equals the entered fund code. If no row
			// matches, nothing on screen changes.
			if (msp.getRowCount() > 0) {
				for (int i = 0; i < msp.getRowCount(); i++) {
					msp.setIndex(i);
					if (FundSplitActivity.getFundCodeOf(activity).equals(
							msp.getStockCode())) {
						FundSplitActivity.setStockInfo(activity, new StockInfo(
								msp.getStockCode(), (short) msp.getStockType()));
						FundSplitActivity.getStockInfo(activity).setStockName(
								msp.getStockName());

						FundSplitActivity.setExchangeType(activity,
								msp.getExchangeType());
						FundSplitActivity.getFundNameEdit(activity).setText(
								FundSplitActivity.getStockInfo(activity).getStockName());
						// The name is shown regardless. Masking and the amount query wait for a
						// non-blank name and exchange type.
						if (msp.getStockName().trim().length() > 0
								&& FundSplitActivity.getExchangeType(activity)
										.trim().length() > 0) {
							activity.maskAccount(FundSplitActivity
									.getExchangeType(activity));
							FundSplitActivity.queryCanPartition(activity);
						}
						break;
					}
				}
			} else {
				activity.showMessage("查询基金代码失败！");
			}
			break;
		case 7610: {
			FundDiskCanPartitionAmountPacket fcp = new FundDiskCanPartitionAmountPacket(
					body);
			// Only the first row is read, via its partition amount. No rows or an empty value
			// leaves the "--" from the code listener.
			fcp.beforeFirst();
			if (fcp.nextRow()) {
				String availableAmt = fcp.getPartitionAmount();
				if (!TextUtils.isEmpty(availableAmt)) {
					FundSplitActivity.getAvailableAmountEdit(activity).setText(
							availableAmt);
				}
			}
			break;
		}
		case 7423: {
			FundSplitActivity.setLastCode(activity, FundPanHouZhuanHuanActivity
					.parseRiskFlag(body, activity));
			break;
		}

		}
	}

	@Override
	public void handleNetworkError(INetworkEvent obj) {
		activity.dismissLoading();
		// A 7423 error still parses its body for the risk flag, just as on success. A 7604 error
		// shows the server's error text in the result dialog.
		if (obj.getFunctionId() == 7423) {
			FundSplitActivity.setLastCode(activity, FundPanHouZhuanHuanActivity
					.parseRiskFlag(obj.getMessageBody(), activity));
		} else if (obj.getFunctionId() == 7604) {
			FundPanHouZhuanHuanActivity.showResultDialog(obj.getErrorInfo(),
					activity);
		} else {
			super.handleNetworkError(obj);
		}
	}
}
