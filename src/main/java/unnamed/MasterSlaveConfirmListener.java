/*
 * Sends one master/slave fund transfer after the user confirms the amount dialog. It moves the
 * shared fund info query's cursor to read the transfer-in account and then the transfer-out
 * account. It then calls allotMixFund with activity.controller.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveConfirmListener implements DialogInterface.OnClickListener {

	final String amount;

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveConfirmListener(MultiBankMasterSlaveActivity activity, String amount) {
		this.activity = activity;
		this.amount = amount;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.showLoading();
		// The target account is read first because setIndex moves the shared cursor; after the
		// second setIndex the query sits on the source row.
		MultiBankMasterSlaveActivity.getFundInfoQuery(activity).setIndex(
				MultiBankMasterSlaveActivity.getInIndex(activity));
		String targetAccount = MultiBankMasterSlaveActivity.getFundInfoQuery(activity)
				.getFundAccount();
		MultiBankMasterSlaveActivity.getFundInfoQuery(activity).setIndex(
				MultiBankMasterSlaveActivity.getOutIndex(activity));
		// The amount is the text captured when this listener was built, and the fourth argument is
		// the stored money type code.
		TradeRequestHelper.allotMixFund(MultiBankMasterSlaveActivity.getFundInfoQuery(activity)
				.getFundAccount(), targetAccount, amount, MultiBankMasterSlaveActivity
				.getAmountText(activity), activity.controller);
	}

}
