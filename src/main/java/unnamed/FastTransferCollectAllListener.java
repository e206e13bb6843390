/*
 * Dialog button handler that starts a batch of fund transfers into the main account. It reads the
 * main account's fund_account from the activity's shared query. Then, for each selected row, it
 * sends one allotMixFund request and stores the row under the value that call returns in the
 * transfer map. MultiBankFastTransferHandler later looks that map up by event id to match each
 * reply to its row, and the total and completed counters are reset first so the batch can be
 * counted.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

import java.util.ArrayList;

public class FastTransferCollectAllListener implements DialogInterface.OnClickListener {

	final MultiBankFastTransferActivity activity;

	public FastTransferCollectAllListener(MultiBankFastTransferActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// -1 means no row carries the main flag, so no request is sent and only an alert is shown.
		if (activity.checkAdapter.getMainFlagPosition() == -1) {
			activity.promptTitle = "主账号不存在!";
			new AlertDialog.Builder(activity)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setNegativeButton("确定", null)
					.setTitle("一键汇集")
					.setMessage(activity.promptTitle).show();
		} else {
			// The query acts as a cursor that setIndex moves, so the main account must be read
			// before the loop moves it to the selected rows.
			MultiBankFastTransferActivity.getQuery(activity).setIndex(
					activity.checkAdapter.getMainFlagPosition());
			String targetAccount = MultiBankFastTransferActivity.getQuery(activity).getInfoByParam(
					"fund_account");
			activity.showLoading();

			// Both counters are set before the first request goes out, so replies are counted
			// against this batch's size.
			MultiBankFastTransferActivity.setTotalCount(activity, MultiBankFastTransferActivity
					.getSelectedIndexes(activity).size());
			MultiBankFastTransferActivity.setCompletedCount(activity, 0);

			for (int row : (ArrayList<Integer>) MultiBankFastTransferActivity.getSelectedIndexes(activity)) {
				MultiBankFastTransferActivity.getQuery(activity).setIndex(row);
				String sourceAccount = MultiBankFastTransferActivity.getQuery(activity)
						.getInfoByParam("fund_account");
				String amount = MultiBankFastTransferActivity.getQuery(activity).getInfoByParam(
						"collect_balance");
				String moneyType = MultiBankFastTransferActivity.getQuery(activity).getInfoByParam(
						"money_type");
				// The handler reads this map with event.getEventId(), so the key here is what ties
				// a reply to its row.
				MultiBankFastTransferActivity.getTransferMap(activity).put(
						TradeRequestHelper.allotMixFund(sourceAccount, targetAccount, amount,
								moneyType, activity.controller), row);
			}
		}
	}

}
