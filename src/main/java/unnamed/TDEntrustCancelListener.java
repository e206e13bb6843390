/*
 * On a dialog click, builds a cancel-entrust request from fields of the activity's trade query. It
 * shows the progress dialog and sends the request with the activity's request callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCancelEntrustPacket;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;

public class TDEntrustCancelListener implements DialogInterface.OnClickListener {

    final TDEntrustQueryActivity activity;

    public TDEntrustCancelListener(TDEntrustQueryActivity tdEntrustQueryActivity) {
        activity = tdEntrustQueryActivity;
    }

    /**
     * Runs for any button of the dialog, because the button id is not checked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        BjhgCancelEntrustPacket request = new BjhgCancelEntrustPacket();

        // The fields are read through the trade query, whose index the row tab listener sets from
        // the tapped row.
        request.setExchangeType(activity.tradeQuery.getInfoByParam("exchange_type"));
        request.setStockAccount(activity.tradeQuery.getInfoByParam("stock_account"));
        // fall back to the entrust number when no serial number is present
        String entrustNo = activity.tradeQuery.getInfoByParam("serial_no");
        // isEmpty covers both a null and an empty serial number.
        if(TextUtils.isEmpty(entrustNo)) {
            entrustNo = activity.tradeQuery.getInfoByParam("entrust_no");
        }
        request.setEntrustNo(entrustNo);
        activity.showProgressDialog();
        TradeRequestHelper.sendRequest(request, activity.requestCallback);
    }
}
