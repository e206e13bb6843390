/*
 * Builds the stock ranking list from network replies and fills in values that need a follow-up
 * snapshot. Function 5003 replies carry sorted rows with their values, and each one replaces the
 * list. Function 515 replies are stored on the activity as a report sort packet and rebuild the
 * list; rows whose value needs a pre-close price or five-day volume are gathered into a snapshot
 * request sent back through the activity's handler. Function 1039 replies then match each row
 * against both the snapshot and the stored report packet to set that value. Any nonzero return
 * code dismisses loading and stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.quote.initdata.SecuInfo;
import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteReportSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.sort.PaimingStockActivity;

import java.util.ArrayList;
import java.util.List;

public class PaimingStockHandler extends Handler {

    final PaimingStockActivity activity;

    public PaimingStockHandler(PaimingStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj != null && msg.obj instanceof INetworkEvent) {
            INetworkEvent event = (INetworkEvent) msg.obj;
            if (event.getReturnCode() != 0 ) {
                // The error code and text also go to standard output before the toast.
                System.out.println("error code:" + event.getReturnCode() + " msg:" + event.getErrorInfo());
                activity.dismissLoading();
                String msgstr = event.getErrorInfo();
                if (msgstr != null && msgstr.length() > 0)
                    Toast.makeText(activity, msgstr, Toast.LENGTH_SHORT).show();
                return;
            }
            switch (event.getFunctionId()) {
            case 5003:
            	// A sort reply is dropped only when no sort task is set and its event id differs
            	// from the one last requested.
            	if (PaimingStockActivity.getSortTask(activity) == null && PaimingStockActivity.getRequestEventId(activity) != event.getEventId()) {
                    return;
            	}
            	activity.dismissLoading();
                QuoteGeneralSortPacket sortPacket = new QuoteGeneralSortPacket(event.getMessageBody());
                // Fewer rows than requested means no further page; a full reply leaves the flag as
                // it was.
                if (sortPacket.getDataSize() < PaimingStockActivity.getRequestCount(activity))
                	PaimingStockActivity.setHasMore(activity, false);
                // The list is emptied first, so the reply's rows replace it rather than being
                // appended.
                if (activity.stockList.size() > 0) {
                    activity.stockList.clear();
                }
                sortPacket.setPreviousIndex();
                while (sortPacket.hasNext()) {
                    sortPacket.next();
                    StockItem stockItem = new StockItem();
                    stockItem.setCodeInfo(sortPacket.getCodeInfo());
                    stockItem.setStockName(sortPacket.getStockName());
                    stockItem.setNewPrice(sortPacket.getNewPrice());
                    stockItem.setPreClosePrice(sortPacket.getPreClosePrice());
                    switch (PaimingStockActivity.getSortField(activity)) {
                    case 1:
                    case 2:
                    case 5:
                    case 7:
                        // Percent fields come scaled by 100, so 1234 shows as 12.34 before
                        // formatting.
                        stockItem.setDisplayValue(NumberFormatUtil.getDecimalFormat().format(sortPacket.getValue() / 100.0) + "%");
                        break;
                    case 3:
                    	// 这两种市场类型的数值不按100折算
                    	switch (PaimingStockActivity.getMarketType(activity)) {
                    	case 4352:
                    	case 4608:
                    		stockItem.setDisplayValue(String.valueOf(sortPacket.getValue()) + "万");
                    		break;

                    	default:
                    		stockItem.setDisplayValue(String.valueOf(sortPacket.getValue() / 100.0) + "万");
                    		break;
                    	}
                        break;
                    case 4:
                    	// As for field 3, market types 4352 and 4608 take the value as sent, so
                    	// 12345 shows as "12345", while other markets show "123.45".
                    	switch (PaimingStockActivity.getMarketType(activity)) {
                    	case 4352:
                    	case 4608:
                    		stockItem.setDisplayValue(String.valueOf(sortPacket.getValue()));
                    		break;

                    	default:
                    		stockItem.setDisplayValue(String.valueOf(sortPacket.getValue() / 100.0));
                    		break;
                    	}
                        break;
                    default:
                        break;
                    }
                    activity.stockList.add(stockItem);
                }

                activity.updateList(event.getEventId());
                break;
            case 515:
                // Report replies must match the last request id, and an event id of 0 is always
                // rejected.
                if (PaimingStockActivity.getRequestEventId(activity) != event.getEventId() ||event.getEventId() == 0)
                    return;
                
                QuoteReportSortPacket reportSortPacket = new QuoteReportSortPacket(event.getMessageBody());
                // The packet is kept on the activity because the 1039 branch reads it again to
                // compute values once the snapshot arrives.
                PaimingStockActivity.setReportSortPacket(activity, reportSortPacket);
                
                PaimingStockActivity.getReportSortPacket(activity).setPreviousIndex();
                if (activity.stockList.size() > 0) 
                	activity.stockList.clear();
                // Collects the codes of rows whose value waits on a snapshot; it stays null if
                // none does.
                List fiveDayStocks=null;
                while (PaimingStockActivity.getReportSortPacket(activity).hasNext()) {
                    PaimingStockActivity.getReportSortPacket(activity).next();
                    SecuInfo stock = null;
                    if (stock == null) 
                    	continue;
            
                    StockItem stockItem = new StockItem();
                    stockItem.setCodeInfo(stock.getCodeInfo());
                    stockItem.setStockName(stock.getStockName());
                    stockItem.setNewPrice(PaimingStockActivity.getReportSortPacket(activity).getNewPrice());                    
                    switch (PaimingStockActivity.getSortField(activity)) {
                    // Fields 5, 1 and 2 fall through to the next case when the pre-close price is
                    // 0, so such rows join the snapshot list instead of getting a value now.
                    case 5:
                    	if (stockItem.getPreClosePrice() != 0) {
                    		stockItem.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getZhenFu(stockItem.getPreClosePrice()));
                    		break;
                    	}
                    case 1:
                    case 2:
                    	if (stockItem.getPreClosePrice() != 0) {
                            stockItem.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getUpdownPercent(stockItem.getPreClosePrice()));
                            break;
                    	}
                    case 4:
                    	if (fiveDayStocks == null  ) 
                            fiveDayStocks = new ArrayList();
                    	fiveDayStocks.add(stock.getCodeInfo());
                        break;
                    case 3:
                        // The money amount is formatted with the decimal count for the stock's
                        // code.
                        stockItem.setDisplayValue(NumberFormatUtil.formatDecimal(PaimingStockActivity.getReportSortPacket(activity).getTotalDealAmountOfMoneyStr(),QuoteSimpleInitPacket.getDecimalPointSize(stock.getCodeInfo())));
                        break;
                    case 6:
                        stockItem.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getNewPriceStr());
                        break;
                    case 7:
                    	stockItem.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getWeiBi());
                    	break;
                    default:
                        break;
                    }
                    activity.stockList.add(stockItem);
                }

                // The total comes from the report packet, not from the number of rows kept in the
                // list.
                int total = PaimingStockActivity.getReportSortPacket(activity).getTotalStockCount();
                PaimingStockActivity.setTotalCount(activity, total);
                activity.updateList(event.getEventId());
                // With no snapshot needed, loading is dismissed here; otherwise it stays up until
                // the 1039 reply.
                if (fiveDayStocks == null) {
                	activity.dismissLoading();
                	break;
                }
                // Field 4 asks for snapshot field 3 and every other field for field 2; the reply
                // comes back to this handler.
                if (PaimingStockActivity.getSortField(activity) == 4 ) 
                	SnapshotRequestHelper.requestSnapshot(fiveDayStocks, new byte[] { 3 }, null, activity.handler);
                else
                	SnapshotRequestHelper.requestSnapshot(fiveDayStocks, new byte[] { 2 }, null, activity.handler);
                break;
            case 1039:       
            	activity.dismissLoading();
                
                QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(event.getMessageBody());
                for (QuoteItem stock : activity.stockList) {
                	// A row is updated only when both the snapshot and the stored report packet
                	// accept its code; this branch expects the report packet stored by a 515
                	// reply.
                	if (fieldsPacket.setAnsCodeInfo(stock.getCodeInfo())&&
                			PaimingStockActivity.getReportSortPacket(activity).setAnsCodeInfo(stock.getCodeInfo())) {
                        if (PaimingStockActivity.getSortField(activity) == 4)
                        	stock.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getLiangBi(fieldsPacket.getFiveDayVol()));
                        else if (PaimingStockActivity.getSortField(activity) == 1 || PaimingStockActivity.getSortField(activity) == 2) {
                        	// Rising and falling percents, like field 5 below, store the
                        	// snapshot's pre-close on the row before computing from it.
                        	stock.setPreClosePrice(fieldsPacket.getPreClosePrice());
                        	stock.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getUpdownPercent(stock.getPreClosePrice()));
                        }
                        else if (PaimingStockActivity.getSortField(activity) == 5) {
                        	stock.setPreClosePrice(fieldsPacket.getPreClosePrice());
                            stock.setDisplayValue(PaimingStockActivity.getReportSortPacket(activity).getZhenFu(stock.getPreClosePrice()));
                        }
                    }
                }
              //刷新一下
                PaimingStockActivity.refreshStockList(activity, activity.stockList);
                break;
            default:
                break;
            }
        }
    }
}
