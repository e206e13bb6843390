/*
 * Handles network replies for a TradeManager on the Looper of the thread that built that manager.
 * A successful reply with function id 202 is read as a branch packet, and its rows are joined into
 * name:branchId text. The text is parsed by the owner, and the result becomes the secondary table
 * of each enabled entry in the owner's list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.macs.MacsBranchPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;

class BranchHandler extends Handler {
    final TradeManager owner;

    BranchHandler(TradeManager tradeManager) {
        owner = tradeManager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Replies with a non-zero return code, and replies with any other function id, are dropped
        // without any effect.
        if (event.getReturnCode() == 0) {
            int functionId = event.getFunctionId();
            byte[] buffer = event.getMessageBody();
            switch (functionId) {
                case 202:
                    MacsBranchPacket packet = new MacsBranchPacket(buffer);
                    if (packet != null && packet.getAnsDataObj() != null) {
                        String tail = "";
                        // Each row is selected with setIndex before its getters are read, so two
                        // rows named A and B with ids 1 and 2 give tail "A:1,B:2".
                        for (int i = 0; i < packet.getRowCount(); i++) {
                            if (i > 0) {
                                tail += ",";
                            }
                            packet.setIndex(i);
                            tail += packet.getName() + ":"
                                    + packet.getBranchId();
                        }
                        if (tail.trim().length() > 0) {
                            String[][] secondary = owner.parsePairs(tail);
                            // owner.entries is read when the message arrives, so the update
                            // reaches whichever list buildEntries assigned last.
                            for (int i = 0; i < owner.entries.size(); i++) {
                                if (owner.entries.get(i).isEnabled()) {
                                    owner.entries.get(i).setSecondaryTable(
                                            secondary);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }
}
