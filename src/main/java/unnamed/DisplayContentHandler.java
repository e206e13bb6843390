/*
 * Turns network events delivered as Android messages into the text of a DisplayContent screen.
 * handleMessage ignores messages whose obj is not an INetworkEvent. For a return code of 1 it
 * shows the event's error text as a long toast. Otherwise it parses the message body by function
 * id and writes the parsed text into the screen's content view. Every path that reaches an
 * INetworkEvent ends with the loading indicator dismissed, including the early returns for empty
 * packets.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.info.InfoSerialsNoContentPacket;
import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoContentPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.info.activity.DisplayContent;

public class DisplayContentHandler extends Handler {

    final DisplayContent displayContent;

    public DisplayContentHandler(DisplayContent displayContent) {
        this.displayContent = displayContent;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages carrying anything other than an INetworkEvent are dropped without touching the
        // loading indicator.
        if(msg.obj != null && msg.obj instanceof INetworkEvent) {
            INetworkEvent event = (INetworkEvent)msg.obj;
            // Return code 1 is treated as failure, so the body is not parsed; the code still falls
            // through to dismissLoading below.
            if(event.getReturnCode() == 1) {
                Toast.makeText(this.displayContent, event.getErrorInfo(), Toast.LENGTH_LONG).show();
            } else {
                byte[] data = event.getMessageBody();
                // Function ids other than 208 and 20524 leave the text unchanged but still reach
                // the dismissLoading call after the switch.
                switch(event.getFunctionId()) {
                    case 208:
                        MacsStockInfoContentPacket content = new MacsStockInfoContentPacket(data);
                        // An empty packet keeps the current text; the early return skips the
                        // shared dismissLoading below, so it is called here first.
                        if(content.getRowCount() == 0) {
                            this.displayContent.dismissLoading();
                            return;
                        }

                        DisplayContent.getContentView(this.displayContent).setText(content.getContent());
                        break;
                    case 20524:
                        InfoSerialsNoContentPacket infoContent = new InfoSerialsNoContentPacket(data);
                        if(infoContent.getRowCount() == 0) {
                            this.displayContent.dismissLoading();
                            return;
                        }

                        // This case uses the packet's sub-content field, while function 208 uses
                        // getContent.
                        DisplayContent.getContentView(this.displayContent).setText(infoContent.getSubContent());
                }
            }

            this.displayContent.dismissLoading();
        }
    }
}
