/*
 * Code watcher for the bond-to-stock form: when six characters are present it moves focus to the
 * amount field, asks for the code's exchange type and, if the session has an exchange type map,
 * requests the sellable amount for the bond code. That request also carries the market mapped from
 * the exchange type.
 */
package unnamed;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.BondToStockActivity;

import java.util.HashMap;
import java.util.Map;

public class BondToStockCodeWatcher implements TextReadyCallback {

    public BondToStockCodeWatcher(BondToStockActivity a) {
        this.activity = a;
    }


    final BondToStockActivity activity;

    @Override
    public void onTextReady(CharSequence s) {
        // Input of any other length does nothing.
        if (s.length() == 6) {
            BondToStockActivity.getAmountEdit(activity).requestFocus();

            Map<String, String> entrustMap = new HashMap<String, String>();

            // 代码
            entrustMap.put("stock_code", BondToStockActivity.getBondCodeEdit(activity).getText().toString());
            BondToStockActivity.setExchangeType(activity, "");
            TradeRequestHelper.queryStockEx(BondToStockActivity.getAccountHandler(activity), 4, s.toString());
            if (BondToStockActivity.getExchangeType(activity) == null) {
                activity.showMessage("无此代码交易类别");
            } else {
                Map<String, String> exchangeTypeMap = WinnerApplication.getInstance()
                        .getTradeManager().getCurrentSession().getExchangeTypeMap();
                // rightMarket is null when the map has no entry for the exchange type, and it is
                // still passed on.
                String rightMarket = exchangeTypeMap == null ? null
                        : exchangeTypeMap.get(BondToStockActivity.getExchangeType(activity));

                if (exchangeTypeMap != null) {
                    // "7" is a fixed code sent with every such request.
                    TradeRequestHelper.submitSellable(BondToStockActivity.getBondCodeEdit(activity).getText().toString(),
                            BondToStockActivity.getExchangeType(activity), rightMarket, "7",
                            BondToStockActivity.getAccountHandler(activity));
                }
            }
        }
    }


}
