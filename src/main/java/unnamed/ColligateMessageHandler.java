/*
 * Processes network events for ColligateActivity on the handler's thread and routes them by
 * function id. 101 is a real-time push, 36862 is a combined answer holding several sub-packets,
 * and 207 is a stock info index list. Each branch updates the activity's shared stock info in
 * place, then calls the activity's refresh helpers and invalidates the fenshi view so the chart
 * redraws. A non-zero return code dismisses the loading indicator and shows any error text as a
 * short toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.macs.MacsStockInfoIndexPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteComboPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuotePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRealTimePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.factory.QuoteReponsePacketFactory;
import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;

public class ColligateMessageHandler extends Handler
{
  final ColligateActivity activity;

  public ColligateMessageHandler(ColligateActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message message)
  {
    // Messages with no INetworkEvent payload are dropped without touching the loading indicator.
    if ((message.obj == null) || !(message.obj instanceof INetworkEvent))
      return;
    INetworkEvent event = (INetworkEvent)message.obj;
    if (event.getReturnCode() != 0)
    {
      this.activity.dismissLoading();
      String errorInfo = event.getErrorInfo();
      // A null or empty error text gives no toast; the loader is still dismissed. 0 is
      // Toast.LENGTH_SHORT.
      if ((errorInfo != null) && (errorInfo.length() > 0))
        Toast.makeText(this.activity, errorInfo, 0).show();
      return;
    }
    System.out.println("colligataActivity event id:" + event.getFunctionId());
    switch (event.getFunctionId())
    {
    default:
      return;
    case 101:
      QuoteRtdAutoPacket rtdPacket = new QuoteRtdAutoPacket(event.getMessageBody());
      // The push is applied only if it has an entry for the current stock code; otherwise nothing
      // changes and the loading indicator stays up.
      if (rtdPacket.setAnsCodeInfo(ColligateActivity.getStockInfoOf(this.activity).getCodeInfo()))
      {
        ColligateActivity.getFenshiView(this.activity).applyAutoPush(rtdPacket, ColligateActivity.getStockInfoOf(this.activity).getCodeInfo());
        ColligateActivity.getStockInfoOf(this.activity).setPrice(rtdPacket.getNewPrice());
        // The change percent text is cleared here rather than computed, unlike the trend branch of
        // the combined answer, which formats it.
        ColligateActivity.getStockInfoOf(this.activity).setChangePercentText(null);
        ColligateActivity.getFenshiView(this.activity).setStockInfo(ColligateActivity.getStockInfoOf(this.activity));
        ColligateActivity.reapplyStock(this.activity, ColligateActivity.getStockInfoOf(this.activity));
        ColligateActivity.getFenshiView(this.activity).invalidate();
        // The checks run in this order, index then futures then all others, and each case sends
        // the packet to a different panel updater.
        if (ColligateActivity.isIndexOf(this.activity))
          ColligateActivity.updateTopPricesOf(this.activity, rtdPacket);
        else if (ColligateActivity.isFuturesOf(this.activity))
          ColligateActivity.updateBottomPricesOf(this.activity, rtdPacket);
        else
          this.activity.updateQuotePanel(rtdPacket);
        this.activity.dismissLoading();
      }
      return;
    case 36862:
      QuoteComboPacket comboPacket = new QuoteComboPacket(event.getMessageBody());
      // Without an answer object the method returns before dismissing the loading indicator.
      if ((comboPacket == null) || (comboPacket.getAnsDataObj() == null))
        return;
      int ansSize = comboPacket.getAnsSize();
      QuoteRealTimePacket realTimePacket = null;
      // Each sub-packet is turned into a typed packet by the factory and handled by its runtime
      // class. The real-time check after the else-if chain is separate from it, so a packet that
      // matched an earlier branch and is also a QuoteRealTimePacket is both handled and kept.
      for (int j = 0; j < ansSize; j++)
      {
        QuotePacket quotePacket = QuoteReponsePacketFactory.getQuotePacket(comboPacket.getAnsPacket(j));
        if ((quotePacket instanceof QuoteFieldsPacket))
        {
          QuoteFieldsPacket fieldsPacket = (QuoteFieldsPacket)quotePacket;
          if ((fieldsPacket != null) && (fieldsPacket.getAnsDataObj() != null))
          {
            if (fieldsPacket.setAnsCodeInfo(ColligateActivity.getStockInfoOf(this.activity).getCodeInfo()))
            {
              ColligateActivity.getStockInfoOf(this.activity).setReferencePrice(fieldsPacket.getPreClosePrice());
              // Liang-bi days and the circulating base are reset to zero first, so futures, option
              // and index instruments keep zero for both.
              ColligateActivity.setLiangBiDays(this.activity, 0);
              ColligateActivity.setCirculatingBase(this.activity, 0.0F);
              if ((!ColligateActivity.isFuturesOf(this.activity)) && (!ColligateActivity.isOptionMarketOf(this.activity)) && (!ColligateActivity.isIndexOf(this.activity)))
              {
                ColligateActivity.setLiangBiDays(this.activity, fieldsPacket.getFiveDayVol());
                // Kind 1 uses the PassA capitalization, kind 2 the B capitalization, and any other
                // kind falls back to PassA. Each is multiplied by 10000, so 2.5 becomes 25000.
                if (ColligateActivity.getStockInfoOf(this.activity).getCodeInfo().getKind() == 1)
                  ColligateActivity.setCirculatingBase(this.activity, 10000.0F * fieldsPacket.getCapitalizationPassA());
                else if (ColligateActivity.getStockInfoOf(this.activity).getCodeInfo().getKind() == 2)
                  ColligateActivity.setCirculatingBase(this.activity, 10000.0F * fieldsPacket.getCapitalizationB());
                else
                  ColligateActivity.setCirculatingBase(this.activity, 10000.0F * fieldsPacket.getCapitalizationPassA());
                // The finance fields below are skipped only for market 4096 together with kind 3;
                // every other market and kind pair copies them.
                if ((ColligateActivity.getStockInfoOf(this.activity).getCodeInfo().getMarket() != 4096) || (ColligateActivity.getStockInfoOf(this.activity).getCodeInfo().getKind() != 3))
                {
                  // The per-income value is passed to both setPriceDivisor and setEarnings, and
                  // the current quarter to setPriceMultiplier.
                  ColligateActivity.setPriceDivisor(this.activity, fieldsPacket.getFinancePerIncome());
                  ColligateActivity.setPriceMultiplier(this.activity, fieldsPacket.getCurrentQuarter());
                  ColligateActivity.setDailyLimitUp(this.activity, fieldsPacket.getUpLimit());
                  ColligateActivity.setDailyLimitDown(this.activity, fieldsPacket.getDownLimit());
                  // Total share capital is scaled by 10000, the same as the circulating base
                  // above.
                  ColligateActivity.setTotalShareCapital(this.activity, 10000.0F * fieldsPacket.getCapitalizationTotal());
                  ColligateActivity.setEarnings(this.activity, fieldsPacket.getFinancePerIncome());
                  ColligateActivity.setNetAssetValue(this.activity, fieldsPacket.getFinancePerAssets());
                }
              }
            }
            // refreshStock runs for every fields packet that has answer data, even when the code
            // check failed and nothing was copied.
            ColligateActivity.refreshStock(this.activity, ColligateActivity.getStockInfoOf(this.activity));
          }
        }
        else if ((quotePacket instanceof QuoteTrendPacket))
        {
          QuoteTrendPacket trendPacket = (QuoteTrendPacket)quotePacket;
          if ((trendPacket != null) && (trendPacket.getAnsDataObj() != null))
          {
            ColligateActivity.getFenshiView(this.activity).setTrendPacket(trendPacket, ColligateActivity.getStockInfoOf(this.activity).getCodeInfo());
            ColligateActivity.getStockInfoOf(this.activity).setPrice(trendPacket.getNewPrice());
            // The change percent is 100 × (new − reference) / reference, using whatever reference
            // price the stock info holds at this point. The fields branch sets that price when it
            // comes earlier in the combo. With reference 10.00 and new 10.50 this gives 5, which
            // is formatted and given a trailing percent sign.
            double d = trendPacket.getNewPrice() - ColligateActivity.getStockInfoOf(this.activity).getReferencePrice();
            ColligateActivity.getStockInfoOf(this.activity).setChangePercentText(AmountFormatter.getPercentFormat().format(100.0D * d / ColligateActivity.getStockInfoOf(this.activity).getReferencePrice()) + "%");
            ColligateActivity.refreshStockInfo(this.activity, ColligateActivity.getStockInfoOf(this.activity));
            ColligateActivity.getFenshiView(this.activity).invalidate();
          }
        }
        else if ((quotePacket instanceof QuoteLeadTrendPacket))
        {
          QuoteLeadTrendPacket leadTrendPacket = (QuoteLeadTrendPacket)quotePacket;
          if ((leadTrendPacket != null) && (leadTrendPacket.getAnsDataObj() != null))
          {
            ColligateActivity.getFenshiView(this.activity).setLeadPacket(leadTrendPacket, ColligateActivity.getStockInfoOf(this.activity).getCodeInfo());
            ColligateActivity.getStockInfoOf(this.activity).setPrice(leadTrendPacket.getNewPrice());
            ColligateActivity.getStockInfoOf(this.activity).setChangePercentText(null);
            ColligateActivity.reloadStock(this.activity, ColligateActivity.getStockInfoOf(this.activity));
            ColligateActivity.getFenshiView(this.activity).invalidate();
          }
        }
        // Keep the last real-time packet for the quote panel update below
        if ((quotePacket instanceof QuoteRealTimePacket))
          realTimePacket = (QuoteRealTimePacket)quotePacket;
      }
      // Only the last real-time packet in the combo is used, and only if it has data and an entry
      // for the current code.
      if ((realTimePacket != null) && (realTimePacket.getAnsDataObj() != null) && (realTimePacket.setAnsCodeInfo(ColligateActivity.getStockInfoOf(this.activity).getCodeInfo())))
      {
        ColligateActivity.getStockInfoOf(this.activity).setPrice(realTimePacket.getNewPrice());
        ColligateActivity.getStockInfoOf(this.activity).setChangePercentText(null);
        if (ColligateActivity.isIndexOf(this.activity))
          ColligateActivity.updateTopPricesOf(this.activity, realTimePacket);
        else if (ColligateActivity.isFuturesOf(this.activity))
          ColligateActivity.updateBottomPricesOf(this.activity, realTimePacket);
        else
          this.activity.updateQuotePanel(realTimePacket);
      }
      // The loading indicator is dismissed once the combo is processed, whether or not a real-time
      // packet matched.
      this.activity.dismissLoading();
      return;
    case 207:
      MacsStockInfoIndexPacket infoIndexPacket = new MacsStockInfoIndexPacket(event.getMessageBody());
      // With rows, the info list is shown. With no rows, the info panel is hidden only if the list
      // view already exists.
      if (infoIndexPacket.getRowCount() > 0)
        ColligateActivity.showStockInfoListOf(this.activity, infoIndexPacket);
      else if (ColligateActivity.getInfoListView(this.activity) != null)
        ColligateActivity.setInfoPanelHiddenOf(this.activity, true);
      this.activity.dismissLoading();
      return;
    }
  }
}
