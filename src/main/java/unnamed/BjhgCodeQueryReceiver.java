/*
 * Completes the code cache load. On success it parses the reply body into the cache's query and
 * marks the cache ready; on error it leaves the cache as it was.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

final class BjhgCodeQueryReceiver extends TradeEventHandler {

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(final Message msg) {
        final INetworkEvent event = (INetworkEvent) msg.obj;
        BjhgCodeCache.codeQuery = new BjhgCodeQuery(event.getMessageBody());
        BjhgCodeCache.ready = true;
    }
}
