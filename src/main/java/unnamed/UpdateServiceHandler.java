/*
 * Sends network event messages on by function id: each reply body is wrapped in the matching
 * packet class and passed to one UpdateService method. Messages whose obj is not an INetworkEvent,
 * and ids that match no branch, are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.info.InfoGetSerialNoPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsCodeQuery;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.widget.UpdateService;

/**
 * Bound to the creating thread's looper; hands the code lookup, quote and news replies to the service.
 */
public class UpdateServiceHandler extends Handler {

    final UpdateService service;
    
    public UpdateServiceHandler(UpdateService service) {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof INetworkEvent) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            // Ids are tested in order, so an id equal to more than one of these values goes only
            // to the first matching branch.
            if (event.getFunctionId() == 1039) {
                service.updateQuotes(new QuoteFieldsPacket(event.getMessageBody()));
            } else if (event.getFunctionId() == InfoGetSerialNoPacket.FUNCTION_ID) {
                service.updateNewsList(new InfoGetSerialNoPacket(event.getMessageBody()));
            } else if (event.getFunctionId() == MacsCodeQuery.FUNCTION_ID) {
                service.loadMarketInfo(new MacsCodeQuery(event.getMessageBody()));
            }
        }
    }
    
}
