/*
 * Takes the client risk level posted in a message bundle under "client_risklevel" and hands it to
 * the conversion screen's static submitWithRiskFlag, so the conversion is submitted with that
 * level.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

public class ConvertLevelHandler extends Handler
{
    final FundPanHouZhuanHuanActivity activity;

    public ConvertLevelHandler(FundPanHouZhuanHuanActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message)
    {
        String riskLevel = (String)message.getData().get("client_risklevel");
        FundPanHouZhuanHuanActivity.submitWithRiskFlag(this.activity, riskLevel);
    }
}
