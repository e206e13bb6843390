/*
 * ETF purchase or redemption entry that reuses the LOF fund purchase screen. The
 * "PurchaseRedeemFlag" extra, defaulting to true, picks the title and the buy/sell code sent with
 * the entrust. submitEntrust builds one entrust packet from the code, exchange type and amount
 * plus the inherited stockAccount, and sends it to the inherited handler.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.stock.EntrustConfirmPacket;
import com.wellebex.winner.hazq.R;

import unnamed.TradeRequestSender;

/**
 * ETF申购赎回
 */
public class ETFEntrustQueryActivity extends OTLofFundPurchaseRedeemActivity {
  //申购赎回标识
  private boolean purchaseRedeemFlag = true;

  @Override
  public void initContent(Bundle savedInstanceState) {
    // The flag is read before super.initContent so that it is already set for later use. The
    // context menu is given no click listener.
    setContentView(R.layout.ot_loffund_purchase_activity);
    purchaseRedeemFlag = getIntent().getBooleanExtra("PurchaseRedeemFlag", true);
    setContextMenu((View.OnClickListener) null);
    super.initContent(savedInstanceState);
  }

  @Override
  public void submitEntrust(String code, String exchangeType, String amount) {

    EntrustConfirmPacket packet = new EntrustConfirmPacket();
    packet.setStockCode(code);
    // The entrust price is fixed at "1".
    packet.setEntrustPrice("1");
    packet.setExchangeType(exchangeType);
    packet.setEntrustAmount(amount);
    packet.setStockAccount(stockAccount);
    // true (purchase) sends entrust_bs "1", and false (redemption) sends "2".
    if (purchaseRedeemFlag) {
      packet.setEntrustBs("1");
    } else {
      packet.setEntrustBs("2");
    }
    TradeRequestSender.sendEntrust(packet, handler);
  }

  @Override
  public CharSequence getTitleName() {
    return purchaseRedeemFlag ? getString(R.string.stock_etf_purchase_title)
        : getString(R.string.stock_etf_redemption_title);
  }
}
