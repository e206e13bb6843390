/*
 * Input callback for the securities return screen. Once the entered code has exactly six
 * characters, it clears the activity's exchange type and requests stock info for that code with
 * type 4; the reply goes to the activity's handler.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.XianQuanHaiQuanActivity;

public class CollateralCodeWatcher implements InputChangeListener {
    final XianQuanHaiQuanActivity activity;

    public CollateralCodeWatcher(XianQuanHaiQuanActivity xianQuanHaiQuanActivity) {
        this.activity = xianQuanHaiQuanActivity;
    }

    @Override
    public void onTextReady(CharSequence charSequence) {
        // Any other length sends nothing; for example, "12345" is ignored and "123456" triggers
        // one request.
        if (charSequence.length() == 6) {
            XianQuanHaiQuanActivity.setExchangeType(this.activity, "");
            BankTransferRequest.requestStockInfo(XianQuanHaiQuanActivity.getHandler(this.activity), 4, charSequence.toString());
        }
    }
}
