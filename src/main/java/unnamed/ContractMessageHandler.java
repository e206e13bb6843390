/*
 * Handles network events for ContractActivity. An error return code dismisses the loader and
 * toasts the error text. Otherwise the loader is dismissed before dispatch. Function id 101
 * updates the stock price, 1039 sets the reference price from a fields packet, and 1510 fills the
 * contract list with detail rows built from a trade query.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;

public class ContractMessageHandler extends Handler
{
  final ContractActivity activity;

  public ContractMessageHandler(ContractActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message message)
  {
    if ((message.obj == null) || !(message.obj instanceof INetworkEvent))
      return;
    INetworkEvent event = (INetworkEvent)message.obj;
    if (event.getReturnCode() != 0)
    {
      this.activity.dismissLoading();
      Toast.makeText(this.activity, event.getErrorInfo(), 0).show();
      return;
    }
    // This runs before the switch, so successful events with ignored function ids also clear the
    // loader.
    this.activity.dismissLoading();
    switch (event.getFunctionId())
    {
    default:
      return;
    case 101:
      QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(event.getMessageBody());
      // A push without an entry for the current stock code leaves the stock and its display
      // unchanged.
      if (rtdPacket.setAnsCodeInfo(ContractActivity.getStock(this.activity).getCodeInfo()))
      {
        ContractActivity.getStock(this.activity).setPrice(rtdPacket.getNewPrice());
        ContractActivity.getStock(this.activity).setChangePercentText(null);
        ContractActivity.invokeUpdateStockInfo(this.activity, ContractActivity.getStock(this.activity));
      }
      return;
    case 1039:
      QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(event.getMessageBody());
      if ((fieldsPacket != null) && (fieldsPacket.getAnsDataObj() != null))
      {
        // applyStockInfo runs even when the code does not match, and then shows the reference
        // price the stock already held.
        if (fieldsPacket.setAnsCodeInfo(ContractActivity.getStock(this.activity).getCodeInfo()))
          ContractActivity.getStock(this.activity).setReferencePrice(fieldsPacket.getPreClosePrice());
        ContractActivity.applyStockInfo(this.activity, ContractActivity.getStock(this.activity));
      }
      return;
    case 1510:
      TradeQuery tradeQuery = new TradeQuery(event.getMessageBody());
      if ((tradeQuery != null) && (tradeQuery.getAnsDataObj() != null))
      {
        // The query is set to index 0 before the view builder reads its rows.
        tradeQuery.setIndex(0);
        InfoPanel infoPanel = ViewBuilder.createQuoteDetailRows(this.activity.getApplicationContext(), tradeQuery);
        ContractActivity.getContractList(this.activity).setAdapter(infoPanel);
        return;
      }
      // Reached when the trade query has no answer data.
      this.activity.showMessage("查询合约信息失败");
      return;
    }
  }
}
