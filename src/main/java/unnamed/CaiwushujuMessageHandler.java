/*
 * Handles network events posted to CaiwushujuActivity's handler. Any INetworkEvent first clears
 * the loading indicator, and a failed event shows its error text. A successful answer with
 * function id 1039 is parsed as a quote fields packet, whose report quarter, share capital and
 * finance figures are written into the activity's text views. Other messages and function ids are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.quote.fields.QuoteFieldsPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;

public class CaiwushujuMessageHandler extends Handler
{
  final CaiwushujuActivity activity;

  public CaiwushujuMessageHandler(CaiwushujuActivity activity)
  {
    this.activity = activity;
  }

  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    if ((message.obj instanceof INetworkEvent))
    {
      this.activity.dismissLoading();
      INetworkEvent event = (INetworkEvent)message.obj;
      byte[] body = event.getMessageBody();
      // NetworkHelper.isSuccess decides failure; on failure the body read above is never parsed.
      if (!(NetworkHelper.isSuccess(event)))
      {
        this.activity.showMessage(event.getErrorInfo());
        return;
      }
      switch (event.getFunctionId())
      {
      default:
        return;
      case 1039:
        QuoteFieldsPacket fieldsPacket = new QuoteFieldsPacket(body);
        // setAnsCodeInfo must find an entry for the activity's current stock code; if it does not,
        // no view is changed and only the fixed message at the end is shown.
        if (fieldsPacket.setAnsCodeInfo(CaiwushujuActivity.getStock(this.activity).getCodeInfo()))
        {
          String quarter = "";
          // The quarter is a float compared exactly with 1 to 4 to pick a label; any other value
          // leaves the report-period text empty.
          if (fieldsPacket.getCurrentQuarter() == 1.0F)
            quarter = "一季度";
          else if (fieldsPacket.getCurrentQuarter() == 2.0F)
            quarter = "二季度";
          else if (fieldsPacket.getCurrentQuarter() == 3.0F)
            quarter = "三季度";
          else if (fieldsPacket.getCurrentQuarter() == 4.0F)
            quarter = "四季度";
          CaiwushujuActivity.getReportPeriodText(this.activity).setText(quarter);
          // Only the two share counts get the unit suffix, by string concatenation, so a float
          // 12345.0 shows as "12345.0" then the suffix; the fields below show the raw
          // String.valueOf number.
          CaiwushujuActivity.getTotalSharesText(this.activity).setText(fieldsPacket.getCapitalizationTotal() + "万股");
          CaiwushujuActivity.getFloatSharesText(this.activity).setText(fieldsPacket.getCapitalizationPassA() + "万股");
          CaiwushujuActivity.getNetProfitRateText(this.activity).setText(String.valueOf(fieldsPacket.getFinanceAssetsYield()));
          CaiwushujuActivity.getMainRevenueText(this.activity).setText(String.valueOf(fieldsPacket.getFinanceMainIncome()));
          CaiwushujuActivity.getTotalProfitText(this.activity).setText(String.valueOf(fieldsPacket.getFinanceTotalProfit()));
          CaiwushujuActivity.getPerShareText(this.activity).setText(String.valueOf(fieldsPacket.getFinancePerUnpaid()));
          CaiwushujuActivity.getStateSharesText(this.activity).setText(String.valueOf(fieldsPacket.getCapitalizationState()));
          CaiwushujuActivity.getLegalPersonSharesText(this.activity).setText(String.valueOf(fieldsPacket.getCapitalizationInitiator()));
          CaiwushujuActivity.getLegalSharesText(this.activity).setText(String.valueOf(fieldsPacket.getCapitalizationCorporation()));
          CaiwushujuActivity.getBShareText(this.activity).setText(String.valueOf(fieldsPacket.getCapitalizationB()));
          return;
        }
        this.activity.showMessage("该代码财务数据不存在！");
        return;
      }
    }
  }
}
