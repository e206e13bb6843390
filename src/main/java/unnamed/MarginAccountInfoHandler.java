/*
 * Shows the margin account's guarantee summary. On a zero return code with a matching function id,
 * the body is parsed into a TradeQuery at index 0. Six label and value rows are built from fixed
 * fields of that row, and the panel becomes the list adapter. The InfoPanel is created around the
 * rows list before any row is added. A nonzero return code dismisses loading and toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.AccountGuaranteeInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MarginAccountInfoHandler extends Handler {

	final AccountGuaranteeInfoActivity activity;

	public MarginAccountInfoHandler(AccountGuaranteeInfoActivity activity){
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
			// A null body leaves loading shown. A body with another function id is ignored after
			// loading is dismissed.
			if(bysData != null){
				activity.dismissLoading();
				if(functionId == activity.functionId){

					activity.query = new TradeQuery(bysData);
					// Each getInfoByParam call below reads the row at index 0.
					activity.query.setIndex(0);
					
					if(activity.query != null
							&&activity.query.getAnsDataObj() != null){
						
						List<ViewGroup> rows = new ArrayList<ViewGroup>();
						InfoPanel panel = new InfoPanel(activity.getApplicationContext(), rows);
						
						// Each block reads one field and appends one row, so the list order is
						// fixed. The order is credit_balance, fund_asset, enable_balance,
						// market_value_all, finance_market_value_assure, then
						// self_market_value_assure.
						String param = activity.query.getInfoByParam("credit_balance");
						String keyVal = "保证金可用余额";
						String valueVal = param;
						ViewGroup row = null;
						row = AccountGuaranteeInfoActivity.createRow(activity.getApplicationContext(), keyVal, valueVal);
						rows.add(row);
						
						param = activity.query.getInfoByParam("fund_asset");
						keyVal = "现金资产";
						valueVal = param;
						row = null;
						row = AccountGuaranteeInfoActivity.createRow(activity.getApplicationContext(), keyVal, valueVal);
						rows.add(row);
						
						param = activity.query.getInfoByParam("enable_balance");
						keyVal = "还款可用金额";
						valueVal = param;
						row = null;
						row = AccountGuaranteeInfoActivity.createRow(activity.getApplicationContext(), keyVal, valueVal);
						rows.add(row);
						
						param = activity.query.getInfoByParam("market_value_all");
						keyVal = "总市值";
						valueVal = param;
						row = null;
						row = AccountGuaranteeInfoActivity.createRow(activity.getApplicationContext(), keyVal, valueVal);
						rows.add(row);
						
						param = activity.query.getInfoByParam("finance_market_value_assure");
						keyVal = "融资市值";
						valueVal = param;
						row = null;
						row = AccountGuaranteeInfoActivity.createRow(activity.getApplicationContext(), keyVal, valueVal);
						rows.add(row);
						
						param = activity.query.getInfoByParam("self_market_value_assure");
						keyVal = "自有融资市值";
						valueVal = param;
						row = null;
						row = AccountGuaranteeInfoActivity.createRow(activity.getApplicationContext(), keyVal, valueVal);
						rows.add(row);
						
						// The query field is kept after display, so later code can still read it.
						activity.setListAdapter(panel);
					}
				}
			}
		}
	}

}
