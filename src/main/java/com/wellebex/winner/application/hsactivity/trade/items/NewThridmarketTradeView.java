/*
 * Row view for share-transfer trade queries that colours each row by trade direction; it keeps the
 * parent's rule of showing the cancel button on every row. getColorFor tries bs_name, then
 * entrust_bs_name, then the yxmmlb declaration type. bindExtraInfo stores the result in textColor,
 * which SixTradeView.setPacket applies to every cell unless it is black.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;

import unnamed.ColorUtil;

/**
 * 股转成交查询ListView中的条目实现
 * */
public class NewThridmarketTradeView extends SixTradeButtonView {

  public NewThridmarketTradeView(Context context) {
    super(context);
  }


  /**
   * Same mapping as the order-query row: the code or its Chinese label goes in, the two-letter
   * code comes out, and any other input gives an empty string.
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

  @Override
  public int getColorFor(TradeQuery packet, int type) {
    String bsName = packet.getInfoByParam("bs_name");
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

    // Reached only when neither name field settled the colour. An unknown or empty type leaves
    // black, which setPacket treats as no colour override.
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
    }
    return color;
  }

  @Override
  protected void bindExtraInfo(TradeQuery packet) {
    super.bindExtraInfo(packet);
    // The type argument is unused by this override; 0 matches the parent's direction mode.
    textColor = getColorFor(packet, 0);
  }

}
