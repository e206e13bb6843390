/*
 * Passes the codes, field ids, listener and handler straight to the inherited
 * requestQuoteFieldsForList and returns its int result unchanged.
 */
package unnamed;

import android.os.Handler;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;

import java.util.List;

public class SnapshotRequestHelper extends BankTransferRequest {

    public static int requestSnapshot(List<CodeInfo> codeInfoList, byte[] fieldIds,
            NetworkListener listener, Handler msgHandler) {
        return requestQuoteFieldsForList(codeInfoList, fieldIds, listener, msgHandler);
    }
}
