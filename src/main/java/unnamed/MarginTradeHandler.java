/*
 * Stores margin account data on the current trade session as replies arrive on the main margin
 * trading screen's handler. A non-zero return code shows the error text in a toast. Successful
 * replies hide the loading indicator, then a non-null body is parsed by function id. The parsed
 * result is saved to the session only when it holds an answer object.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.margin.MarginCustomerInfoQuery;
import com.wellebex.armo.sdk.common.busi.margin.MarginStockAccountQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.MarginTradeActivity;

/**
 * Handles the replies of the stock account query (407) and the customer info query (415).
 */
public class MarginTradeHandler extends Handler {
    final MarginTradeActivity activity;

    public MarginTradeHandler(MarginTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message must carry an INetworkEvent in obj, or this cast throws
        // ClassCastException.
        INetworkEvent event = (INetworkEvent) msg.obj;
        if (event.getReturnCode() != 0) {
            // On this branch only the toast is shown; dismissLoading is called on the success
            // branch below.
            Toast.makeText(this.activity, event.getErrorInfo(), 0).show();
        } else {
            int functionId = event.getFunctionId();
            byte[] content = event.getMessageBody();
            this.activity.dismissLoading();
            if (content != null) {
                MarginStockAccountQuery marginStockAccountQuery;
                if (407 == functionId) {
                    marginStockAccountQuery = new MarginStockAccountQuery(content);
                    if (marginStockAccountQuery != null && marginStockAccountQuery.getAnsDataObj() != null) {
                        // This saves the 407 reply whenever an answer object was parsed, even with
                        // zero rows, and replaces the session's previous stock account query.
                        WinnerApplication.getInstance().getTradeManager().getCurrentSession().setStockAccountQuery(marginStockAccountQuery);
                    }
                } else if (415 == functionId) {
                    MarginCustomerInfoQuery marginCustomerInfoQuery = new MarginCustomerInfoQuery(content);
                    if (marginCustomerInfoQuery != null && marginCustomerInfoQuery.getAnsDataObj() != null) {
                        // The customer info query replaces whatever the session held; function ids
                        // other than 407 and 415 are ignored.
                        WinnerApplication.getInstance().getTradeManager().getCurrentSession().setCustomerInfoQuery(marginCustomerInfoQuery);
                    }
                }
            }
        }
    }
}
