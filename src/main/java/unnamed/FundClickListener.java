/*
 * View click listener that forwards each click on the fund purchase/redeem screen to that
 * activity's own onClick, which then acts on the view.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;

/* 申购赎回界面的点击事件回调监听器。 */
public class FundClickListener implements View.OnClickListener
{
    final OTLofFundPurchaseRedeemActivity activity;

    public FundClickListener(OTLofFundPurchaseRedeemActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.onClick(v);
    }
}
