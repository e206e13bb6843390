/*
 * Static aliases only: each method passes its arguments unchanged to one inherited
 * BankTransferRequest method and keeps no state. The request that gets built, the handler that
 * receives the reply and any error are all those of the method it calls.
 */
package unnamed;

import android.os.Handler;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;

import java.util.Map;

/**
 * The ETF, position and bank-list screens' names for requests of the BankTransferRequest family.
 */
public class TradeRequestSender extends BankTransferRequest {

    /**
     * Passes back queryNoopMap's int result unchanged.
     */
    public static int queryStockPosition(Map<String, String> customParams, Handler msgHandler) {
        return queryNoopMap(customParams, msgHandler);
    }

    public static void queryTodayEntrust(Handler msgHandler) {
        queryFundSnapshot(msgHandler);
    }

    public static void sendQuery(TradeQuery query, Handler msgHandler) {
        sendTradeQueryOnce(query, msgHandler);
    }

    public static void sendEntrust(EntrustConfirmPacket packet, Handler msgHandler) {
        sendEntrustConfirm(packet, msgHandler);
    }

    /**
     * Replies go to the TradeEventHandler rather than an Android Handler, as they also do in
     * requestCreditBankList.
     */
    public static void requestBankList(int type, TradeEventHandler tradeEventHandler) {
        queryBankAccountByType(type, tradeEventHandler);
    }

    public static void requestCreditBankList(TradeEventHandler tradeEventHandler) {
        queryMixBankAccounts(tradeEventHandler);
    }
}
