/*
 * Timer task that resends the same ranking sort request each period; run builds a fresh request
 * from the fields fixed at construction and sends it with the given handler, which receives the
 * reply.
 */
package unnamed;

import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.timertask.TimerTask;

public class SortRequestTask extends TimerTask {
	private short marketType;
	private short beginIndex;
	private short count;
	private short sortField;
	private Handler handler;
	
	public SortRequestTask(short marketType, short beginIndex, short count, short sortField, Handler handler) {
		super();
		this.marketType = marketType;
		this.beginIndex = beginIndex;
		this.count = count;
		this.sortField = sortField;
		this.handler = handler;
		// The period is fixed at 5000 in the timer's units for every instance.
		this.setPeriodTime(5000);
	}
	
	@Override
	public void run() {
		QuoteGeneralSortPacket sortPacket = new QuoteGeneralSortPacket();
		sortPacket.setReqMarketType(this.marketType);
		sortPacket.setReqBegin(this.beginIndex);
		sortPacket.setReqCount(this.count);
		sortPacket.setReqSortType(this.sortField);
		
		NetworkHelper.sendRequest(sortPacket, handler);
	}

}
