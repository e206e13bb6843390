/*
 * Handles replies for the fast-transfer screen, including the per-row results of a collect batch.
 * A 9602 reply loads the account table and unchecks the select-all box. Each 9603 reply counts one
 * finished transfer, removes its row from the selection and calls finishTransfer. Network errors
 * during a batch are also counted, and their messages are stored by row. As a result,
 * finishTransfer runs after every batch reply, whether it succeeded or failed.
 */
package unnamed;

import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;

public class MultiBankFastTransferHandler extends NetworkEventHandler2 {

	final MultiBankFastTransferActivity activity;

	public MultiBankFastTransferHandler(MultiBankFastTransferActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		// Unlike the other handlers, loading is dismissed here only in the 9602 branch and in
		// onError.
		INetworkEvent event = (INetworkEvent) msg.obj;
		switch (event.getFunctionId()) {
		case 9602:
			activity.dismissLoading();
			MultiBankFastTransferActivity
					.setQuery(activity, new TradeQuery(event.getMessageBody()));
			MultiBankFastTransferActivity.applyQuery(activity,
					MultiBankFastTransferActivity.getQuery(activity));
			if (MultiBankFastTransferActivity.getQuery(activity).getRowCount() == 0) {
				Toast.makeText(WinnerApplication.getInstance(), "无账户数据！", Toast.LENGTH_SHORT).show();
			}
			// checkAdapter is taken from the list view after applyQuery, so main-flag and
			// selection state come from the adapter present after this reply.
			activity.checkAdapter = (DataSetTableAdapter) MultiBankFastTransferActivity
					.getListView(activity).getAdapter();
			MultiBankFastTransferActivity.getSelectAllBox(activity).setChecked(false);
			break;
		case 9603:
			MultiBankFastTransferActivity.nextCompletedCount(activity);
			// The event id is the key FastTransferCollectAllListener used in the transfer map; an
			// unknown id gives null and removes nothing.
			Integer rowInt = (Integer) MultiBankFastTransferActivity.getTransferMap(activity).get(
					event.getEventId());
			if (rowInt != null) {
				// rowInt is an Integer, so this removes the element with that value from the list,
				// not the entry at that position.
				MultiBankFastTransferActivity.getSelectedIndexes(activity).remove(rowInt);
			}
			MultiBankFastTransferActivity.finishTransfer(activity);
			break;
		}
	}

	@Override
	public void handleNetworkError(INetworkEvent event) {
		// If completed already equals total, no batch reply is pending, so loading is dismissed
		// and the base class handles the error.
		if (MultiBankFastTransferActivity.getCompletedCount(activity) == MultiBankFastTransferActivity
				.getTotalCount(activity)) {
			activity.dismissLoading();
			super.handleNetworkError(event);
			return;
		}
		String errorCode = event.getErrorNo();
		if (errorCode != null && StringUtils.isNumeric(errorCode)) {
			int code = Integer.parseInt(errorCode);
			switch (code) {
			// Codes -103, -104 and -105 end the batch at once; with 2 of 5 done, a -104 sets
			// completed to 5 of 5.
			case -103:
			case -104:
			case -105:
				MultiBankFastTransferActivity.setCompletedCount(activity,
						MultiBankFastTransferActivity.getTotalCount(activity));
				break;
			default:
				MultiBankFastTransferActivity.nextCompletedCount(activity);
			}
		} else {
			// A missing or non-numeric code is counted only when the event id is in the transfer
			// map.
			if (MultiBankFastTransferActivity.getTransferMap(activity).get(event.getEventId()) != null) {
				MultiBankFastTransferActivity.nextCompletedCount(activity);
			}
		}

		Integer rowInt = (Integer) MultiBankFastTransferActivity.getTransferMap(activity).get(
				event.getEventId());
		// Stores the server's error text under the row this event was sent for.
		MultiBankFastTransferActivity.getResultMessages(activity).put(rowInt, event.getErrorInfo());

		MultiBankFastTransferActivity.finishTransfer(activity);
	}

}
