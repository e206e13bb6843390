/*
 * Routes cancel-screen network replies by function id. For 333, the body replaces the activity's
 * query and is shown; for 334, the event is passed to the activity's onNetworkEvent. Success and
 * onError always dismiss loading first. Network errors for ids other than 334 go to the parent
 * handler and are not dismissed here.
 */
package unnamed;

import android.os.Message;
import android.widget.ListAdapter;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;

public class CancelQueryCallback extends TradeEventHandler {

	final NewthridmarketWeiTuoCheDanActivity activity;

	public CancelQueryCallback(NewthridmarketWeiTuoCheDanActivity activity){
		super();
		this.activity=activity;
	}

	@Override
	public void onError() {
		activity.dismissLoading();
	}

	@Override
	public void onSuccess(Message msg) {
		activity.dismissLoading();
		INetworkEvent networkEvent = (INetworkEvent) msg.obj;
		
		
		int functionId = networkEvent.getFunctionId();
		byte[] bysData = networkEvent.getMessageBody();

		if (functionId == 333) {
			NewthridmarketWeiTuoCheDanActivity.setQuery(activity, new TradeQuery(bysData));
			if(NewthridmarketWeiTuoCheDanActivity.getQuery(activity)!= null
					&&NewthridmarketWeiTuoCheDanActivity.getQuery(activity).getAnsDataObj() != null) {
				//显示获取到的结果集
				NewthridmarketWeiTuoCheDanActivity.showQuery(activity,NewthridmarketWeiTuoCheDanActivity.getQuery(activity));
				
				// A zero-row result shows a message and sets the list adapter to null, so no rows
				// stay listed.
				if(NewthridmarketWeiTuoCheDanActivity.getQuery(activity).getRowCount() == 0){
					activity.showMessage("今天没有可以撤单委托！");
					activity.setListAdapter((ListAdapter) null);
				}
			}
		} else if (functionId == 334) {
			activity.onNetworkEvent(networkEvent);
		}
	}

	@Override
	public void handleNetworkError(INetworkEvent networkEvent) {
		// Only 334 errors reach the activity directly, after loading is dismissed.
		if(networkEvent.getFunctionId() == 334){
			activity.dismissLoading();
			activity.onNetworkEvent(networkEvent);
		}else
			super.handleNetworkError(networkEvent);
	}

}
