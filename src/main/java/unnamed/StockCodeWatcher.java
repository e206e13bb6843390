/*
 * Runs only when the activity's autoFill flag is on. It clears the other inputs, and if
 * checkStockCode and hasHolderAccount both pass, stores a new StockInfo with the ready code. It
 * then sends a code-type query and a quote query to handler32 and calls requestTradeData.
 */
package unnamed;

import com.wellebex.armo.quote.StockInfo;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class StockCodeWatcher implements TextReadyCallback {

	final NewthridmarketEntrustBaseActivity activity;
	
	public StockCodeWatcher(NewthridmarketEntrustBaseActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onTextReady(CharSequence s) {
		if(activity.autoFill){
			activity.clearInputsExceptCode();
			if(activity.checkStockCode()){
				if(activity.hasHolderAccount()){
					activity.stockInfo=new StockInfo();
					activity.stockInfo.setCode(s.toString());
					BankTransferRequest.queryCodeByType(activity.handler32, 0, activity.stockInfo.getCode());
					BankTransferRequest.queryThirdMarketQuote(activity.stockInfo.getCode(), activity.handler32);
					
					activity.requestTradeData();
				}
			}
		}
	}

}
