/*
 * Updates HistoryActivity's stock list from network answers. Function id 1039 carries quote fields
 * that give name, price and previous close. Function id 101 carries real-time pushes that give
 * only the price. For each answer, every stock item is matched against the packet with
 * setAnsCodeInfo, matched items are updated in place, and the whole list is handed to
 * updateStockList.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.hisstock.HistoryActivity;

import java.util.Iterator;

public class HistoryMessageHandler extends Handler
{
  final HistoryActivity activity;

  public HistoryMessageHandler(HistoryActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message message)
  {
    if ((message.obj == null) || !(message.obj instanceof INetworkEvent))
      return;
    INetworkEvent event = (INetworkEvent)message.obj;
    switch (event.getFunctionId())
    {
    default:
      return;
    // Only this branch dismisses the loading indicator.
    case 1039:
      this.activity.dismissLoading();
      QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(event.getMessageBody());
      Iterator fieldsIterator = HistoryActivity.getStockItems(this.activity).iterator();
      while (fieldsIterator.hasNext())
      {
        QuoteItem fieldsItem = (QuoteItem)fieldsIterator.next();
        if (!(fieldsPacket.setAnsCodeInfo(fieldsItem.getCodeInfo())))
          continue;
        fieldsItem.setName(fieldsPacket.getStockName());
        fieldsItem.setPrice(fieldsPacket.getNewPrice());
        fieldsItem.setReferencePrice(fieldsPacket.getPreClosePrice());
        // The change percent text is reset after the price and reference change.
        fieldsItem.setChangePercentText(null);
      }
      this.activity.updateStockList(HistoryActivity.getStockItems(this.activity));
      return;
    // Case 101 falls out of the switch into the push handling below; every other id returns at
    // default.
    case 101:
    }
    QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(event.getMessageBody());
    Iterator rtdIterator = HistoryActivity.getStockItems(this.activity).iterator();
    while (rtdIterator.hasNext())
    {
      QuoteItem rtdItem = (QuoteItem)rtdIterator.next();
      // Items absent from this push keep their old price.
      if (!(rtdPacket.setAnsCodeInfo(rtdItem.getCodeInfo())))
        continue;
      rtdItem.setPrice(rtdPacket.getNewPrice());
      rtdItem.setChangePercentText(null);
    }
    this.activity.updateStockList(HistoryActivity.getStockItems(this.activity));
  }
}
