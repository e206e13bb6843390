package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.hazq.R;

/**
 * 带有选择框的六项信息列表条目。
 * */
public class SixTradeCheckView extends SixTradeView {
  protected CheckBox selectCheckBox;

  public SixTradeCheckView(Context context) {
    super(context);
  }

  @Override
  protected void initViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.multi_bank_list_check, this, true);
    cellViews[0] = (TextView) findViewById(R.id.tv0);
    cellViews[1] = (TextView) findViewById(R.id.tv1);
    cellViews[2] = (TextView) findViewById(R.id.tv2);
    cellViews[3] = (TextView) findViewById(R.id.tv3);
    cellViews[4] = (TextView) findViewById(R.id.tv4);
    cellViews[5] = (TextView) findViewById(R.id.tv5);
    selectCheckBox = (CheckBox) findViewById(R.id.selectBtn);
  }

  /**
   * canOperate false hides the box but keeps its space. canOperate true makes it visible
   * again, so a reused row shows it.
   */
  @Override
  public void setPacketWithCheck(TablePacket packet, int index, boolean checked,
      CompoundButton.OnCheckedChangeListener listener, boolean canOperate) {
    if (!canOperate) {
      selectCheckBox.setVisibility(CheckBox.INVISIBLE);
    } else {
      selectCheckBox.setVisibility(CheckBox.VISIBLE);
    }
    // State is applied with no listener attached, so no listener from an earlier binding
    // hears this change.
    selectCheckBox.setOnCheckedChangeListener(null);
    selectCheckBox.setChecked(checked);
    selectCheckBox.setTag(Integer.valueOf(index));
    selectCheckBox.setOnCheckedChangeListener(listener);
    super.setPacket(packet, index);
  }

  public void setChecked(boolean checked) {
    selectCheckBox.setChecked(checked);
  }

  /**
   * Flips the box. A change fires the attached listener, just as a tap would.
   */
  public void toggle() {
    selectCheckBox.setChecked(!selectCheckBox.isChecked());
  }
}
