/*
 * Handles network replies for the master/slave transfer screen. A 9602 reply holds the accounts:
 * it replaces the activity's fund info query, refills the account adapter with one label per row,
 * and loads money types and balances from the first row. A 9603 reply means a transfer succeeded:
 * it shows a dialog, clears the amount and asks for the fund info again. onError and onSuccess
 * both dismiss the loading indicator first, and a data error shows the server's message and
 * finishes the screen when closed.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.mixed_account.MixAccoFundInfoQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveTransferHandler extends NetworkEventHandler2 {

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveTransferHandler(MultiBankMasterSlaveActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.dismissLoading();
		INetworkEvent event = (INetworkEvent) msg.obj;
		switch (event.getFunctionId()) {
		case 9602:
			MultiBankMasterSlaveActivity.setFundInfoQuery(activity, new MixAccoFundInfoQuery(event
					.getMessageBody()));
			// The adapter is cleared before the empty check, so an empty reply leaves an empty
			// list behind the close dialog.
			MultiBankMasterSlaveActivity.getAccountAdapter(activity).clear();
			if (MultiBankMasterSlaveActivity.getFundInfoQuery(activity).getRowCount() == 0) {
				activity.promptTitle = "您没有账号信息！请确认";
				new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setNegativeButton(
						"关闭", new MasterSlaveFinishListener(MasterSlaveTransferHandler.this))
						.setTitle("主辅资金划转").setMessage(activity.promptTitle).show();
				return;
			}
			// beforeFirst places the cursor before the first row so the nextRow loop visits each
			// row once.
			MultiBankMasterSlaveActivity.getFundInfoQuery(activity).beforeFirst();
			while (MultiBankMasterSlaveActivity.getFundInfoQuery(activity).nextRow()) {
				MultiBankMasterSlaveActivity.getAccountAdapter(activity).add(
						MultiBankMasterSlaveActivity.formatAccountLabelOf(activity,
								MultiBankMasterSlaveActivity.getFundInfoQuery(activity)));
			}
			MultiBankMasterSlaveActivity.getAccountAdapter(activity).notifyDataSetChanged();
			// Row 0 is the row used for money types and balances until a spinner pick moves the
			// cursor.
			MultiBankMasterSlaveActivity.getFundInfoQuery(activity).setIndex(0);
			MultiBankMasterSlaveActivity.loadMoneyTypesOf(activity,
					MultiBankMasterSlaveActivity.getFundInfoQuery(activity));
			MultiBankMasterSlaveActivity.refreshAccountBalancesOf(activity,
					MultiBankMasterSlaveActivity.getFundInfoQuery(activity));
			break;
		case 9603:
			new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_menu_agenda).setNegativeButton(
					"关闭", null).setTitle("主辅资金划转").setMessage("转账成功！").show();
			// The amount field is cleared after a successful transfer, before the fund
			// info is asked for again.
			MultiBankMasterSlaveActivity.getAmountInput(activity).setText("");
			// The amount field is cleared before the fund info is asked for again.
			MultiBankMasterSlaveActivity.queryFundInfoOf(activity);
			break;
		}
	}

	@Override
	protected void showDataError(INetworkEvent event) {
		// Closing this dialog finishes the activity through MasterSlaveErrorFinishListener.
		new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_menu_agenda).setNegativeButton("关闭",
				new MasterSlaveErrorFinishListener(MasterSlaveTransferHandler.this)).setTitle(
				"主辅资金划转").setMessage(event.getErrorInfo()).show();
	}

}
