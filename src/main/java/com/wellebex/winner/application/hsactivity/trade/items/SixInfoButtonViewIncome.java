package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * A SixTradeButtonView row whose text is coloured by the row's profit (getColorFor type 1).
 */
public class SixInfoButtonViewIncome extends SixTradeButtonView {

  public SixInfoButtonViewIncome(Context context) {
    super(context);
  }

  @Override
  protected void bindExtraInfo(TradeQuery packet) {
    textColor = getColorFor(packet, 1);
  }
}
