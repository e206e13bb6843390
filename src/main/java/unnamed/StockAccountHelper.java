package unnamed;

import android.os.Handler;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.stock.BondToStockActivity;

import java.util.Map;

public class StockAccountHelper {

    /**
     * The current session's stock account for the exchange type; null when it has none. When the
     * accounts are not loaded yet they are requested on the handler and "getting" is returned.
     */
    public static String getStockAccount(String exchangeType, BondToStockActivity activity, Handler handler) {
        Map<String, String> accounts = WinnerApplication.getInstance().getServerManager()
                .getCurrentSession().getStockAccountMap();
        if (accounts == null) {
            BankTransferRequest.queryHolderAccounts(handler);
            return "getting";
        }
        return accounts.get(exchangeType);
    }
}
