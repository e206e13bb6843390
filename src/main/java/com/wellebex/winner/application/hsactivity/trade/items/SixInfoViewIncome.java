package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

/**
 * A SixTradeView row whose text is coloured by the row's profit (getColorFor type 1).
 */
public class SixInfoViewIncome extends SixTradeView {

  public SixInfoViewIncome(Context context) {
    super(context);
  }

  @Override
  protected void bindExtraInfo(TradeQuery packet) {
    textColor = getColorFor(packet, 1);
  }
}
