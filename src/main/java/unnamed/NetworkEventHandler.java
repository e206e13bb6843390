/*
 * Handler that receives network events as message objects and forwards parameter and version
 * replies to the owning AppConfig.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class NetworkEventHandler extends Handler{

	final AppConfig owner;

	NetworkEventHandler(AppConfig owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent networkEvent = (INetworkEvent) msg.obj;
			// 初始化 的时候返回
			if (networkEvent.getFunctionId() == 5006) {
				QuoteSimpleInitPacket pack = new QuoteSimpleInitPacket(networkEvent.getMessageBody());
				if (pack != null && pack.getSecuMarketList() != null) {
					AppLogger.info("初始化 市场数量", pack.getSecuMarketList().size() +"");
				}
			}
			// 服务器返回的参数变换
			if (networkEvent.getFunctionId() == 300 || 204 == networkEvent.getFunctionId() ) {
				owner.handleNetworkEvent(networkEvent);
			}
		}
	}
	
}
