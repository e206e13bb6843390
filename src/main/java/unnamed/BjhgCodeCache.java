/*
 * Process-wide cache of one code query result, filled asynchronously. registerListener sends the
 * query, and the receiver stores the parsed reply in codeQuery and sets ready. getBuyFlag then
 * moves the query to the row whose stock code matches before reading that row's buy flag.
 * getBuyFlag reads codeQuery directly, so it needs ready to be true first.
 */
package unnamed;

import android.text.TextUtils;

import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgCodeQuery;

public class BjhgCodeCache {
    static BjhgCodeQuery codeQuery;
    static boolean ready;
    private static final TradeEventHandler listener;

    static {
        ready = false;
        listener = new BjhgCodeQueryReceiver();
    }

    public static String getBuyFlag(final String stockCode) {
        selectStockIndex(stockCode);
        if (!TextUtils.isEmpty(codeQuery.getBuyFlag())) {
            return codeQuery.getBuyFlag();
        }
        // A null or empty buy flag falls back to "1".
        return "1";
    }

    public static boolean isReady() {
        return ready;
    }

    public static void registerListener() {
        BankTransferRequest.queryBjhgCode(listener);
    }

    private static void selectStockIndex(final String stockCode) {
        // With no cached query or an empty code the cursor is not moved, so the previously
        // selected row is read.
        if (codeQuery == null || TextUtils.isEmpty(stockCode)) {
            return;
        }
        final int numRows = codeQuery.getRowCount();
        // If no row matches, the cursor stays on the last row scanned, and getBuyFlag reads that
        // row's flag.
        for (int i = 0; i < numRows; ++i) {
            // Move to the row before reading its stock code
            codeQuery.setIndex(i);
            if (stockCode.equals(codeQuery.getStockCode())) {
                codeQuery.setIndex(i);
                return;
            }
        }
    }
}
