/*
 * Reacts to code text for the bond form: once six characters are present and they differ from the
 * loaded stock, it clears the form, blanks the exchange type and sends a stock lookup whose reply
 * goes to handler36.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondStockCodeWatcher implements TextReadyCallback {
    public BondStockCodeWatcher(BondActivity a) {
        this.activity = a;
    }

    final BondActivity activity;

    // on stock code update
    @Override
    public void onTextReady(CharSequence s) {
        if (s.length() == 6) {
            if (BondActivity.getStockInfo(activity) == null
                    || !activity.getCodeText().equals(BondActivity.getStockInfo(activity).getStockCode())) {
                // 恢复界面数据
                BondActivity.resetForm(activity, false);
                // 重置交易类别控件为空字符串
                BondActivity.setExchangeType(activity,"");
                // 发送查找股票信息请求
                TradeRequestHelper.queryStockEx(activity.handler36, 4, s.toString());
            }
        }

    }

}
