/*
 * Drives the region detail stock list through three answers. A function 206 answer lists the
 * block's stocks, resets stockList with one QuoteItem per row and requests quote fields for those
 * codes. The 1039 answer then fills names, previous close and prices, and a 101 answer updates
 * prices only. After either quote answer the list is handed back to the activity and re-sorted by
 * the current sort field. Failed answers dismiss loading and show the error info.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.sdk.common.busi.macs.MacsQueryBlockStocksPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.block.RegionDetailListActivity;

import java.util.ArrayList;

public class RegionDetailHandler extends Handler {
    final RegionDetailListActivity activity;

    public RegionDetailHandler(RegionDetailListActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.obj instanceof INetworkEvent) {
            INetworkEvent data = (INetworkEvent) msg.obj;
            byte[] ansData = data.getMessageBody();
            if (NetworkHelper.isSuccess(data)) {
                QuoteRtdAutoPacket packet;
                switch (data.getFunctionId()) {
                    case 101:
                        packet = new QuoteRtdAutoPacket(data.getMessageBody());
                        if (packet.getAnsDataObj() != null) {
                            for (QuoteItem item : this.activity.stockList) {
                                if (packet.setAnsCodeInfo(item.getCodeInfo())) {
                                    // Only the price is refreshed here; names and reference prices
                                    // set by the 1039 branch stay as they are, and the
                                    // change-percent text is cleared.
                                    item.setPrice(packet.getNewPrice());
                                    item.setChangePercentText(null);
                                }
                            }
                            RegionDetailListActivity.applyStockItems(this.activity, this.activity.stockList);
                            this.activity.updateStockList(RegionDetailListActivity.getStockItems(this.activity));
                            // Sorting is re-applied after each update so the list keeps the order
                            // of the current sort field.
                            RegionDetailListActivity.applySortType(this.activity, RegionDetailListActivity.getSortField(this.activity));
                            return;
                        }
                        return;
                    case 206:
                        MacsQueryBlockStocksPacket macsQueryBlockStocksPacket = new MacsQueryBlockStocksPacket(ansData);
                        if (macsQueryBlockStocksPacket.getAnsDataObj() == null || macsQueryBlockStocksPacket.getRowCount() == 0) {
                            this.activity.dismissLoading();
                            this.activity.showMessage("没有数据");
                            return;
                        }
                        ArrayList<CodeInfo> tempCodeInfos = new ArrayList<>();
                        macsQueryBlockStocksPacket.beforeFirst();
                        // stockList is cleared only after the packet is known to have rows, so an
                        // empty answer keeps the old list.
                        this.activity.stockList.clear();
                        // Fewer rows than the request size turn refreshing off, otherwise it is
                        // set on. With request size 20, 15 rows turn it off and 20 rows turn it
                        // on.
                        if (RegionDetailListActivity.getRequestSize(this.activity) > macsQueryBlockStocksPacket.getRowCount()) {
                            RegionDetailListActivity.setRefreshing(this.activity, false);
                        } else {
                            RegionDetailListActivity.applyRefreshing(this.activity, true);
                        }
                        while (macsQueryBlockStocksPacket.nextRow()) {
                            // The stock type is narrowed to short for CodeInfo, and the same
                            // CodeInfo object goes into both the request list and the item.
                            CodeInfo codeInfo = new CodeInfo(macsQueryBlockStocksPacket.getStockCode(), (short) ((int) macsQueryBlockStocksPacket.getStockType()));
                            tempCodeInfos.add(codeInfo);
                            QuoteItem item2 = new QuoteItem();
                            item2.setCodeInfo(codeInfo);
                            this.activity.stockList.add(item2);
                        }
                        // When rows reach the request size the last item is removed from
                        // stockList, though its code stays in tempCodeInfos. For example, 20 rows
                        // for size 20 give 19 items and a 20-code quote request.
                        if (RegionDetailListActivity.getRequestSize(this.activity) <= macsQueryBlockStocksPacket.getRowCount())
                            this.activity.stockList.remove(this.activity.stockList.size() - 1);
                        // The quote-fields answer is expected back as the 1039 case below, through
                        // the activity's network listener and handler.
                        TradeRequestHelper.requestQuoteFieldsForList(tempCodeInfos, HomeMyStockPanel.keyBytes, RegionDetailListActivity.getNetworkListener(this.activity), this.activity.handler);
                        return;
                    case 1039:
                        QuoteFieldsPacket packet2 = new QuoteFieldsPacket(data.getMessageBody());
                        // Loading is dismissed as soon as the quote answer arrives, before it is
                        // checked, so the indicator goes away on both paths.
                        this.activity.dismissLoading();
                        if (packet2.getAnsDataObj() == null) {
                            this.activity.showMessage("获取数据异常");
                            return;
                        }
                        for (QuoteItem item22 : this.activity.stockList) {
                            if (packet2.setAnsCodeInfo(item22.getCodeInfo())) {
                                item22.setName(packet2.getStockName());
                                item22.setReferencePrice(packet2.getPreClosePrice());
                                item22.setPrice(packet2.getNewPrice());
                                item22.setChangePercentText(null);
                            }
                        }
                        RegionDetailListActivity.setStockItems(this.activity, this.activity.stockList);
                        this.activity.checkListView();
                        RegionDetailListActivity.setSortType(this.activity, RegionDetailListActivity.getSortField(this.activity));
                        return;
                    default:
                        return;
                }
            }
            this.activity.dismissLoading();
            this.activity.showMessage(data.getErrorInfo());
        }
    }
}
