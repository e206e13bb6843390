/*
 * Fills and refreshes the futures ranking list from network replies. Function 1039 snapshots
 * update rows already in the list, function 5003 sort replies replace the whole list, and a failed
 * reply dismisses loading and shows its error text. After any successful reply that is not
 * dropped, refreshList is called with the event id.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteGeneralSortPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.sort.FuturesPaiming;

import java.text.DecimalFormat;

public class FuturesPaimingHandler extends Handler {
	final FuturesPaiming activity;
	
	public FuturesPaimingHandler(FuturesPaiming activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {		
		if (msg.obj != null && msg.obj instanceof INetworkEvent) {
			INetworkEvent event = (INetworkEvent)msg.obj;
			if (event.getReturnCode() != 0) {				
				activity.dismissLoading();				
				// The toast is shown even when the error text is empty.
				Toast.makeText(activity, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
			} else {
				switch (event.getFunctionId()) { 					
					// 快照
					case 1039:	
						
						activity.dismissLoading();
						QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(event.getMessageBody());
						// Each row whose code the snapshot accepts gets its pre-close price, and
						// its new price too unless the snapshot reports 0, which keeps the last
						// price.
						for (QuoteItem sai: activity.stocks) {
							if (fieldsPacket.setAnsCodeInfo(sai.getCodeInfo())) {
								sai.setPreClosePrice(fieldsPacket.getPreClosePrice());
								if (fieldsPacket.getNewPrice() != 0)
									sai.setNewPrice(fieldsPacket.getNewPrice());
								sai.setDisplayValue(null);
							}
						}						
						break;
					case 5003:	
						activity.dismissLoading();
						// A reply is dropped only when no sort request is set and its event id
						// differs from the stored request id; dropping it also skips refreshList.
						if (FuturesPaiming.getSortRequest(activity) == null&&FuturesPaiming.getRequestId(activity) != event.getEventId()) {
							return;
						}
						QuoteGeneralSortPacket sortPacket = new QuoteGeneralSortPacket(event.getMessageBody());
						// Fewer rows than a page marks the list as not ready; a full page marks it
						// as loaded.
						if (sortPacket.getDataSize() < FuturesPaiming
								.getPageSize(activity)) {
							FuturesPaiming.setReady(activity, false);
						} else
							FuturesPaiming.setLoaded(activity, true);

						if (activity.stocks.size() > 0) {
							activity.stocks.clear();
						}
						sortPacket.setPreviousIndex();
						while (sortPacket.hasNext()) {
							sortPacket.next();
							StockItem sax = new StockItem();
							sax.setCodeInfo(sortPacket.getCodeInfo());
							sax.setStockName(sortPacket.getStockName());
							sax.setNewPrice(sortPacket.getNewPrice());
							sax.setPreClosePrice(sortPacket.getPreClosePrice());
							switch (FuturesPaiming.getSortField(activity)) {
							case 6:
								sax.setDisplayValue(sortPacket.getNewPriceStr());
								break;
							case 100:
								sax.setDisplayValue(String.valueOf(sortPacket.getValue()));
								break;
							case 1:
							case 2:
							case 5:
							case 7:
								DecimalFormat fmt = NumberFormatUtil.getDecimalFormat();
								// Percent fields come scaled by 100, so a value of 1234 becomes
								// 12.34 before formatting.
								sax.setDisplayValue(fmt.format(sortPacket.getValue() / 100.0)
										+ "%");
								break;
							case 3:
								// A value of 12345 shows as "123.45万"; sort fields with no case
								// leave the display value unset.
								sax.setDisplayValue(String.valueOf(sortPacket.getValue() / 100.0) + "万");
								break;
							case 4:
								sax.setDisplayValue(String.valueOf(sortPacket.getValue() / 100.0));
								break;								
							default:
								break;
							}
							

							activity.stocks.add(sax);
						}
						if (activity.stocks.size() >= FuturesPaiming.getPageSize(activity)) {
							// A full answer ends with one row past the page, which is not shown.
							activity.stocks.remove(activity.stocks.size() - 1);
						}

						break;	
					}
				
				activity.refreshList(event.getEventId());
			}
			
		}
	}

}
