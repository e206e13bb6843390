/*
 * Base row view that shows up to six trade fields in up to three rows. The constructor calls
 * initViews to inflate the layout and find the six cells. setPacket moves the packet cursor to the
 * row and fills cells from the packet's list indexes. It then lets a subclass choose a colour
 * through bindExtraInfo, and applies that colour to all cells unless it is black. getColorFor
 * holds the colour rule, by trade direction or by profit sign, and subclasses may override it.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

import unnamed.ColorUtil;

/**
 * 六项信息列表条目的基础实现。
 * */
public class SixTradeView extends DataSetTableView {
  /**
   * The colour that setPacket applies; black means cell colours are left as they are. This class
   * never resets it, and the subclasses shown assign it in each bindExtraInfo call.
   */
  protected int textColor = ColorUtil.colorBlack;
  protected LinearLayout firstLinear;
  protected LinearLayout secondLinear;
  /**
   * Package-private, unlike the other row fields; SixTradeButtonView in the same package assigns
   * it.
   */
  LinearLayout thirdLinear;
  /**
   * Fixed at six entries; fillCells writes at most these six.
   */
  protected TextView[] cellViews = new TextView[6];

  public SixTradeView(Context context) {
    super(context);
    // Runs inside the constructor, before subclass field initialisers. A subclass field that its
    // initViews assigns must have no initialiser, or the initialiser would overwrite it
    // afterwards.
    initViews(context);
  }

  /*
   * PacketType 0：按买卖方向取色；1：按盈亏取色
   */
  public int getColorFor(TradeQuery packet, int PacketType) {
    // Type 1 judges profit from income_balance, or from hold_profit when that is empty. Positive
    // gives light green; zero or negative gives navy, e.g. 0 gives navy. Unparsable text is judged
    // by a leading minus sign. Type 0 judges direction. Any other type, or no matching field,
    // stays black.
    int color = ColorUtil.colorBlack;
    if (PacketType == 1) {
      String profitText = packet.getInfoByParam("income_balance");
      if (profitText.length() == 0) {
        profitText = packet.getInfoByParam("hold_profit");
      }
      if (profitText.length() != 0) {
        try {
          double val = Double.parseDouble(profitText);
          if (val > 0) {
            color = ColorUtil.colorLightGreen;
          } else {
            color = ColorUtil.colorNavy;
          }
        } catch (NumberFormatException ex) {
          if (profitText.startsWith("-")) {
            color = ColorUtil.colorNavy;

          } else {
            color = ColorUtil.colorLightGreen;
          }
        }
      }

    } else if (PacketType == 0) {
      /* 根据买和卖显示不同字体颜色 */
      String bsName = packet.getInfoByParam("bs_name");

      // An empty bs_name falls back first to entrust_bs, which also accepts 1 and 2;
      // entrust_bs_name is tried only when entrust_bs is empty too.
      if (bsName.length() == 0) {
        // 无 bs_name 时取 entrust_bs 判断
        bsName = packet.getInfoByParam("entrust_bs");
        if (bsName.length() != 0) {
          if ("1".equals(bsName) || "买入".equals(bsName) || "买".equals(bsName)) {
            color = ColorUtil.colorLightGreen;
          } else if ("2".equals(bsName) || "卖出".equals(bsName)
              || "卖".equals(bsName)) {
            color = ColorUtil.colorNavy;
          }
        } else {
          // 仍无数据时取 entrust_bs_name 判断
          bsName = packet.getInfoByParam("entrust_bs_name");
          if (bsName.length() != 0) {
            if ("买入".equals(bsName)) {
              color = ColorUtil.colorLightGreen;
            } else if ("卖出".equals(bsName)) {
              color = ColorUtil.colorNavy;
            }
          }
        }
      } else {
        // A non-empty bs_name is final, and 1 or 2 in it are not recognised, so they stay black.
        if ("买入".equals(bsName) || "买".equals(bsName)) {
          color = ColorUtil.colorLightGreen;
        } else if ("卖出".equals(bsName) || "卖".equals(bsName)) {
          color = ColorUtil.colorNavy;
        }
      }
    }
    return color;
  }

  protected void initViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Row containers may be missing from a layout, so fillCells checks them for null.
    inflater.inflate(R.layout.trade_sixinfo_list_item, this, true);
    firstLinear = (LinearLayout) findViewById(R.id.sixinfo_firstlinear);
    secondLinear = (LinearLayout) findViewById(R.id.sixinfo_secondlinear);
    thirdLinear = (LinearLayout) findViewById(R.id.sixinfo_thirdlinear);
    cellViews[0] = (TextView) findViewById(R.id.tv0);
    cellViews[1] = (TextView) findViewById(R.id.tv1);
    cellViews[2] = (TextView) findViewById(R.id.tv2);
    cellViews[3] = (TextView) findViewById(R.id.tv3);
    cellViews[4] = (TextView) findViewById(R.id.tv4);
    cellViews[5] = (TextView) findViewById(R.id.tv5);
  }

  @Override
  public void setPacket(TablePacket packet, int index) {
    // The order matters: cursor first, then cells, then bindExtraInfo. That way a subclass reads
    // the same row and sets textColor before it is applied.
    super.setPacket(packet, index);
    TradeQuery tp = (TradeQuery) packet;
    tp.setIndex(index);
    fillCells(tp, cellViews);
    bindExtraInfo(tp);
    // Black skips the loop, so cells keep whatever colour they already have from an earlier
    // binding or from the layout.
    if (textColor != ColorUtil.colorBlack) {
      for (TextView c : cellViews) {
        c.setTextColor(textColor);
      }
    }
  }

  /**
   * Hook run after the cells are filled; it is empty by default, so the base class never changes
   * textColor.
   */
  protected void bindExtraInfo(TradeQuery packet) {}

  public void fillCells(TradeQuery packet, TextView[] cellViews) {
    // Uses at most the first six list indexes. A null value clears that cell's text and is not
    // counted.
    int[] indexs = packet.getListIndexs();
    int count = 0;
    // Cell i takes list index i, e.g. indexes {7, 2, 9} fill cells 0 to 2 and leave cells 3 to 5
    // with their earlier text.
    for (int i = 0; i < 6 && i < indexs.length; i++) {
      String value = packet.getTradeContent(indexs[i]);
      if (value != null) {
        value = value.trim();
        cellViews[i].setText(value);
        count++;
      } else {
        cellViews[i].setText("");
      }
    }

    // Two or fewer values hide the second and third rows. Three or four hide only the third, e.g.
    // count 3. Five or more show all rows. Rows a layout lacks are left alone.
    if (secondLinear != null) {
      secondLinear.setVisibility(count <= 2 ? View.GONE : View.VISIBLE);
    }
    if (thirdLinear != null) {
      thirdLinear.setVisibility(count <= 4 ? View.GONE : View.VISIBLE);
    }
  }
}
