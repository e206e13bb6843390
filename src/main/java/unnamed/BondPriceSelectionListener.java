/*
 * Spinner selection handler that, when a shareholder account is picked, records that account on
 * the activity and asks for the entrust price of the code currently typed, using the stored
 * exchange type. The request carries fixed property and direction codes, and its reply goes to the
 * activity's handler36.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustPricePacket;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondPriceSelectionListener implements AdapterView.OnItemSelectedListener {
    public BondPriceSelectionListener(BondActivity a) {
        this.activity = a;
    }

    final BondActivity activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        String stockCode = BondActivity.getCodeEdit(activity).getText()
                .toString();
        //股东信息下拉框处理
        CharSequence[][] shareHolderName = WinnerApplication.getInstance()
                .getTradeManager().getCurrentSession().getStockAccounts();
        // Row 1 of the session's account table is indexed by the spinner position, so the spinner
        // must list accounts in the same order as that table.
        BondActivity.setStockAccount(activity,shareHolderName[1][BondActivity.getAccountSpinner(activity)
                .getSelectedItemPosition()].toString());
        String stockAccount = BondActivity.getStockAccount(activity);
        // 初始化委托价格
        EntrustPricePacket ePricePacket = new EntrustPricePacket();
        ePricePacket.setStockAccount(stockAccount);
        ePricePacket.setExchangeType(BondActivity.getExchangeType(activity));
        ePricePacket.setStockCode(stockCode);
        // These two codes are fixed and sent as they are for every selection.
        ePricePacket.setEntrustProp("4");
        ePricePacket.setEntrustBs("2");
        TradeRequestHelper.sendEntrustPrice(ePricePacket, activity.handler36);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
