/*
 * Reacts to network events on the fund ranking screen. Errors end loading with a toast. A sort
 * answer that passes the request check rebuilds activity.stocks row by row, and then checkListView
 * redraws the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.sort.FundPaimingStockActivity;

/**
 * Fills the fund ranking from each sort answer (5003). One row more than a page is asked for: when
 * it comes, there is a next page and the extra row is not shown.
 */
public class FundPaimingStockHandler extends Handler {

    final FundPaimingStockActivity activity;

    public FundPaimingStockHandler(FundPaimingStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof INetworkEvent))
            return;
        INetworkEvent event = (INetworkEvent) msg.obj;
        // Loading ends on every network event, before the return code is read, even when the
        // answer is dropped later.
        activity.dismissLoading();
        if (event.getReturnCode() != 0) {
            Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        if (event.getFunctionId() != QuoteGeneralSortPacket.FUNCTION_ID)
            return;
        // An answer is dropped only when there is no stored sort request and its event id is not
        // the latest request id.
        if (FundPaimingStockActivity.getSortRequest(activity) == null
                && FundPaimingStockActivity.getRequestId(activity) != event.getEventId())
            return;
        QuoteGeneralSortPacket sortPacket = new QuoteGeneralSortPacket(event.getMessageBody());
        // With getPageSize returning N, an answer of N or more rows sets more and then loses its
        // last row; an answer of N-1 rows sets more to false, and all of its rows are shown.
        boolean more = sortPacket.getDataSize() >= FundPaimingStockActivity.getPageSize(activity);
        FundPaimingStockActivity.setInitialized(activity, more);
        // The list is cleared first, so an answer with no rows leaves it empty.
        activity.stocks.clear();
        sortPacket.setPreviousIndex();
        while (sortPacket.hasNext()) {
            sortPacket.next();
            QuoteItem item = new QuoteItem();
            item.setCodeInfo(sortPacket.getCodeInfo());
            item.setName(sortPacket.getStockName());
            item.setPrice(sortPacket.getNewPrice());
            item.setReferencePrice(sortPacket.getPreClosePrice());
            // Sort fields outside 1 to 7 match no case, so setChangePercentText is not called for
            // that row.
            switch (FundPaimingStockActivity.getSortField(activity)) {
            case 1:
            case 2:
            case 5:
            case 7:
                // Percentages arrive scaled by 100: 1234 is 12.34%.
                item.setChangePercentText(NumberFormatUtil.getDecimalFormat().format(sortPacket.getValue() / 100.0) + "%");
                break;
            case 3:
                // Value 1234 shows as "12.34万"; String.valueOf is used, so 1200 shows as "12.0万".
                item.setChangePercentText(String.valueOf(sortPacket.getValue() / 100.0) + "万");
                break;
            case 4:
                // The same scaling without a suffix: 250 shows as "2.5".
                item.setChangePercentText(String.valueOf(sortPacket.getValue() / 100.0));
                break;
            case 6:
                item.setChangePercentText(sortPacket.getNewPriceStr());
                break;
            }
            activity.stocks.add(item);
        }
        if (more)
            activity.stocks.remove(activity.stocks.size() - 1);
        activity.checkListView();
    }
}
