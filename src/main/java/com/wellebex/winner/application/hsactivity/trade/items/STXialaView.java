/*
 * Row view for a dropdown list of holdings. Each binding shows the stock name, code and current
 * amount, and colours all three by the sign of income_balance. It checks the radio button when the
 * row's code matches the code held by a BuyStockActivity or MarketBuyStockActivity context. The
 * matching row then hands its radio button to that activity, so the screen holds the selected
 * row's button.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.application.hsactivity.trade.stock.MarketBuyStockActivity;
import com.wellebex.winner.hazq.R;

import unnamed.ColorUtil;

/**
 * 下拉框显示的View
 * */
public class STXialaView extends DataSetTableView {
  public TextView stockNameText;
  public TextView stockCodeText;
  public TextView currentAmountText;
  /**
   * Public, and also handed to the owning activity when this row's code matches.
   */
  public RadioButton radioButton;

  public STXialaView(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Inflated with attachToRoot true, so the item layout becomes this view's child and the
    // findViewById calls below search it.
    inflater.inflate(R.layout.trade_xiala_item, this, true);
    stockNameText = (TextView) findViewById(R.id.stock_name);
    stockCodeText = (TextView) findViewById(R.id.stock_code);
    currentAmountText = (TextView) findViewById(R.id.current_amount);
    radioButton = (RadioButton) findViewById(R.id.m_radio_button);
  }

  public TextView getStockCodeText() {
    return stockCodeText;
  }

  public RadioButton getRadioButton() {
    return radioButton;
  }

  @Override
  public void setPacket(TablePacket packet, int index) {
    // The parent binding runs first. Then the packet cursor moves to index, so every
    // getInfoByParam below reads this row.
    super.setPacket(packet, index);
    TradeQuery tp = (TradeQuery) packet;
    tp.setIndex(index);
    String name = tp.getInfoByParam("stock_name");
    stockNameText.setText(name);
    String code = tp.getInfoByParam("stock_code");
    stockCodeText.setText(code);
    currentAmountText.setText(tp.getInfoByParam("current_amount"));
    String income = tp.getInfoByParam("income_balance");
    // Cleared first, so a row bound earlier to the selected code does not stay checked; only a
    // matching code checks it again.
    radioButton.setChecked(false);
    // Only the two buy screens are checked; with any other context, the button stays unchecked.
    if (getContext() instanceof BuyStockActivity) {
      BuyStockActivity tmp = (BuyStockActivity) getContext();
      // On a match, the activity receives this row's button so it can track the current selection.
      if (code.equals(tmp.getCodeName())) {
        radioButton.setChecked(true);
        tmp.setRadioButton(radioButton);
      }
    } else if (getContext() instanceof MarketBuyStockActivity) {
      MarketBuyStockActivity tmp = (MarketBuyStockActivity) getContext();
      if (code.equals(tmp.getCodeText())) {
        radioButton.setChecked(true);
        tmp.setSelectedRadio(radioButton);
      }
    }
    // Positive is light green, zero black and negative navy, e.g. -12.5 gives navy. An unparsable
    // value is judged only by a leading minus sign, and an empty value gives black.
    if (income.length() != 0) {
      try {
        double v = Double.parseDouble(income);
        if (v > 0) {
          stockNameText.setTextColor(ColorUtil.colorLightGreen);
          stockCodeText.setTextColor(ColorUtil.colorLightGreen);
          currentAmountText.setTextColor(ColorUtil.colorLightGreen);
        } else if (v == 0) {
          stockNameText.setTextColor(ColorUtil.colorBlack);
          stockCodeText.setTextColor(ColorUtil.colorBlack);
          currentAmountText.setTextColor(ColorUtil.colorBlack);
        } else {
          stockNameText.setTextColor(ColorUtil.colorNavy);
          stockCodeText.setTextColor(ColorUtil.colorNavy);
          currentAmountText.setTextColor(ColorUtil.colorNavy);
        }
      } catch (NumberFormatException ex) {
        if (income.startsWith("-")) {
          stockNameText.setTextColor(ColorUtil.colorNavy);
          stockCodeText.setTextColor(ColorUtil.colorNavy);
          currentAmountText.setTextColor(ColorUtil.colorNavy);
        } else {
          stockNameText.setTextColor(ColorUtil.colorLightGreen);
          stockCodeText.setTextColor(ColorUtil.colorLightGreen);
          currentAmountText.setTextColor(ColorUtil.colorLightGreen);
        }
      }
    } else {
      stockNameText.setTextColor(ColorUtil.colorBlack);
      stockCodeText.setTextColor(ColorUtil.colorBlack);
      currentAmountText.setTextColor(ColorUtil.colorBlack);
    }
  }
}
