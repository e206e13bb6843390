/*
 * Row view for share-transfer order queries. It colours a row by trade direction and shows the
 * cancel button only for fixed-price declarations. getColorFor checks bs_name, then
 * entrust_bs_name, then the yxmmlb declaration type as normalised by normalizeBsType.
 * bindExtraInfo stores that colour in textColor, which SixTradeView.setPacket applies, and
 * isButtonVisible decides the button in the parent's bindButton.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

import unnamed.ColorUtil;

/**
 * 股转委托查询ListView中的条目实现。
 * */
public class NewThridmarketQuoteView extends SixTradeButtonView {

  public NewThridmarketQuoteView(Context context) {
    super(context);
  }

  /**
   * Maps either the two-letter code or its Chinese label to the code, e.g. 卖定价申报 gives OS; any
   * other input gives an empty string.
   */
  public static String normalizeBsType(String bsType) {
    if (bsType.equals("OB") || bsType.equals("买定价申报")) {
      return "OB";
    } else if (bsType.equals("OS") || bsType.equals("卖定价申报")) {
      return "OS";
    } else if (bsType.equals("HS") || bsType.equals("卖意向申报")) {
      return "HS";
    } else if (bsType.equals("HB") || bsType.equals("买意向申报")) {
      return "HB";
    }

    return "";
  }

  /**
   * An empty type hides and disables the button. Otherwise the button is shown again only if it is
   * still enabled, so a button disabled by an earlier binding stays hidden.
   */
  private void updateButtonVisibility(String yxmmlb) {
    if (TextUtils.isEmpty(yxmmlb)) {
      cancelButton.setVisibility(Button.GONE);
      cancelButton.setEnabled(false);
    } else {
      if (cancelButton.isEnabled()) {
        cancelButton.setVisibility(Button.VISIBLE);
        cancelButton.setEnabled(true);
      }
    }
  }

  @Override
  public int getColorFor(TradeQuery packet, int type) {
    String bsName = packet.getInfoByParam("bs_name");
    // A recognised bs_name returns at once. A non-empty but unrecognised one skips entrust_bs_name
    // and falls through to yxmmlb.
    if (bsName.length() != 0) {
      if ("1".equals(bsName) || "买".equals(bsName)) {
        return ColorUtil.colorLightGreen;
      } else if ("2".equals(bsName) || "卖".equals(bsName)) {
        return ColorUtil.colorNavy;
      }
    } else {
      bsName = packet.getInfoByParam("entrust_bs_name");
      if (bsName.length() != 0) {
        if ("买入".equals(bsName)) {
          return ColorUtil.colorLightGreen;
        } else if ("卖出".equals(bsName)) {
          return ColorUtil.colorNavy;
        }
      }
    }

    // Fallback by declaration type: OB and HB get the buy colour, OS and HS the sell colour, e.g.
    // 买意向申报 normalises to HB and gives light green.
    int color = ColorUtil.colorBlack;
    String yxmmlb = packet.getInfoByParam("yxmmlb");
    if ("OB".equals(normalizeBsType(yxmmlb))) {
      color = ColorUtil.colorLightGreen;
    } else if ("OS".equals(normalizeBsType(yxmmlb))) {
      color = ColorUtil.colorNavy;
    } else if ("HS".equals(normalizeBsType(yxmmlb))) {
      color = ColorUtil.colorNavy;
    } else if ("HB".equals(normalizeBsType(yxmmlb))) {
      color = ColorUtil.colorLightGreen;
    } else {
      // Only unknown or empty types reach this call, so the button is adjusted as a side effect of
      // looking up the colour. Rows coloured by a name field never reach it.
      updateButtonVisibility(yxmmlb);
    }
    return color;
  }

  @Override
  protected void bindExtraInfo(TradeQuery packet) {
    super.bindExtraInfo(packet);
    // Type 0 is passed, though this override ignores its type argument.
    textColor = getColorFor(packet, 0);
  }

  @Override
  protected boolean isButtonVisible(TablePacket packet) {
    // 只有定价申报（OB、OS）显示按钮
    String yxmmlb = packet.getInfoByParam("yxmmlb");

    // Only OB and OS return true; HB, HS, empty and unknown types make bindButton hide the button.
    if (!TextUtils.isEmpty(yxmmlb)
        && ("OB".equals(normalizeBsType(yxmmlb)) || ("OS"
            .equals(normalizeBsType(yxmmlb))))) {
      return true;
    }
    return false;
  }
}
