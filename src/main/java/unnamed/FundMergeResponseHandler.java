/*
 * Fund-merge reply handler. Each of its three callbacks first hides the loading indicator. On
 * success it switches on the function id. 217 looks up the entered fund code and, on a usable
 * match, masks the account and asks for the mergeable amount. 7610 fills that amount in, 7423
 * stores the parsed risk flag via setLastCode, and 7603 reports the merge. Error replies for 7423
 * and 7603 are handled here, and any other error goes to the base class.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.compatible.TextUtils;
import com.wellebex.armo.quote.StockInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockExQuery;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskCanPartitionAmountPacket;
import com.wellebex.armo.sdk.common.busi.trade.fund.FundDiskMergePacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.FundMergeActivity;

/**
 * 基金合并响应处理
 */
public class FundMergeResponseHandler extends NetworkEventHandler2 {
	final FundMergeActivity activity;

	public FundMergeResponseHandler(FundMergeActivity activity) {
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
		// The 7603 reply is parsed as a merge packet, and its entrust number is shown. Then
		// resetInputs runs, as for the clear button.
		case 7603:
			FundDiskMergePacket packet = new FundDiskMergePacket(body);
			String entrustNo = packet.getEntrustNo();
			FundPanHouZhuanHuanActivity.showResultDialog("委托成功! 委托号: "
					+ entrustNo, activity);
			activity.resetInputs();
			break;
		case 217:
			MacsStockExQuery msp = new MacsStockExQuery(body);
			// break stops at the first row whose code equals the entered fund code. With no match
			// the screen stays as it was.
			if (msp.getRowCount() > 0) {
				for (int i = 0; i < msp.getRowCount(); i++) {
					msp.setIndex(i);
					if (FundMergeActivity.getFundCodeOf(activity).equals(
							msp.getStockCode())) {
						FundMergeActivity.setStockInfo(activity, new StockInfo(
								msp.getStockCode(), (short) msp.getStockType()));
						FundMergeActivity.getStockInfo(activity).setStockName(
								msp.getStockName());

						FundMergeActivity.setExchangeType(activity,
								msp.getExchangeType());
						FundMergeActivity.getFundNameEdit(activity).setText(
								FundMergeActivity.getStockInfo(activity)
										.getStockName());
						// The fund name field is filled either way. The account mask and amount
						// query need a non-blank name and exchange type.
						if (msp.getStockName().trim().length() > 0
								&& FundMergeActivity.getExchangeType(activity)
										.trim().length() > 0) {
							activity.maskAccount(FundMergeActivity
									.getExchangeType(activity));
							FundMergeActivity.queryCanPartition(activity);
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
			// Only the first row is read. With no rows, or an empty merge amount, the field keeps
			// the "--" set by the code listener.
			fcp.beforeFirst();
			if (fcp.nextRow()) {
				String availableAmt = fcp.getMergeAmount();
				if (!TextUtils.isEmpty(availableAmt)) {
					FundMergeActivity.getAvailableAmountEdit(activity).setText(
							availableAmt);
				}
			}
			break;
		}
		case 7423: {
			FundMergeActivity.setLastCode(activity, FundPanHouZhuanHuanActivity
					.parseRiskFlag(body, activity));
			break;
		}

		}
	}

	@Override
	public void handleNetworkError(INetworkEvent obj) {
		activity.dismissLoading();
		// A 7423 error body is still parsed for the risk flag, so setLastCode runs on both paths.
		// A 7603 error puts the server's error text in the result dialog.
		if (obj.getFunctionId() == 7423) {
			FundMergeActivity.setLastCode(activity, FundPanHouZhuanHuanActivity
					.parseRiskFlag(obj.getMessageBody(), activity));
		} else if (obj.getFunctionId() == 7603) {
			FundPanHouZhuanHuanActivity.showResultDialog(obj.getErrorInfo(),
					activity);
		} else {
			super.handleNetworkError(obj);
		}
	}
}
