/*
 * Shows the credit-limit reply. A nonzero return code dismisses loading and toasts the error text.
 * Otherwise, a non-null body whose function id matches the activity's functionId is parsed into a
 * TradeQuery at index 0. ViewBuilder turns it into an InfoPanel, which becomes the list adapter.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.CreditLimitActivity;

public class CreditLimitHandler extends Handler {

	final CreditLimitActivity activity;

	public CreditLimitHandler(CreditLimitActivity activity){
		super();
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		INetworkEvent networkEvent = (INetworkEvent) msg.obj;

		String errorInfo;
		int functionId;
		byte[] bysData;
		if (networkEvent.getReturnCode() != 0) {
			activity.dismissLoading();
			errorInfo = networkEvent.getErrorInfo();
			Toast.makeText(activity, errorInfo, Toast.LENGTH_SHORT).show();
		} else {
			
			functionId = networkEvent.getFunctionId();
			bysData = networkEvent.getMessageBody();
			// With a null body, loading is not dismissed, since dismissal happens only inside this
			// branch.
			if(bysData != null){
				activity.dismissLoading();
				if(functionId == activity.functionId){

					activity.query = new TradeQuery(bysData);
					activity.query.setIndex(0);
					
					if(activity.query != null
							&&activity.query.getAnsDataObj() != null){
						InfoPanel panel = ViewBuilder.createTradeDetailRows(
								activity.getApplicationContext(),activity.query);
						activity.setListAdapter(panel);
						// The query field is set back to null once its rows have been handed to
						// the adapter.
						activity.query = null;
					}
				}
			}
		}
	}

}
