/*
 * Android Handler that routes network events from its messages by function id. A 5006 event is
 * kept on the application and parsed as a quote init packet to log the market count. A 300 or 204
 * event is passed to the quote manager. Messages whose obj is not an INetworkEvent, or whose event
 * has no message body, are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;

public class MarketDataHandler extends Handler {
	final WinnerApplication application;
	
	public MarketDataHandler(WinnerApplication application){
		this.application = application;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent) msg.obj;
			if (event.getMessageBody() != null) {

				// 行情初始化部分，对初始化的返回结果进行解析
				if (event.getFunctionId() == 5006) {
					// The event is stored on the application before parsing, and it stays stored
					// even when the packet carries no market list.
					application.networkEvent = event;
					QuoteSimpleInitPacket initPacket = new QuoteSimpleInitPacket(
							event.getMessageBody());
					if (initPacket != null) {
						if (initPacket.getSecuMarketList() != null) {
							AppLogger.info("初始化 市场数量", ""
									+ initPacket.getSecuMarketList().size());
						}
					}
				}

				
				// This check is separate from the 5006 test, so it is evaluated for every event
				// that has a body.
				if (event.getFunctionId() == 300 
						|| 204 == event.getFunctionId()) {
					WinnerApplication.getQuoteManager(application).handleNetworkEvent(
							event);
				}
			}
		}
	}

}
