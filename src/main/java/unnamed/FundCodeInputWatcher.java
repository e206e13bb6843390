/*
 * Text-ready callback that passes each completed code input unchanged to the fund purchase/redeem
 * activity's onTextReady, which then does the lookups.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.stock.OTLofFundPurchaseRedeemActivity;

/*
 * 代码输入回调监听器。
 */
public class FundCodeInputWatcher implements TextReadyCallback
{
    final OTLofFundPurchaseRedeemActivity activity;
    
    public FundCodeInputWatcher(OTLofFundPurchaseRedeemActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onTextReady(CharSequence s)
    {
        this.activity.onTextReady(s);
    }

}
