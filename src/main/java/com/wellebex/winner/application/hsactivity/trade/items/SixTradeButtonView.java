/*
 * Six-cell row with a cancel button. initViews inflates the button layout into the parent's cell
 * and row-container fields. bindButton decides per row whether the button shows, tags the button
 * and its parent bar with the row index for the click listener, and then fills the cells through
 * SixTradeView.setPacket. Subclasses override isButtonVisible to limit which rows get the button.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.winner.hazq.R;

/**
 * 带有button的委托列表条目实现。
 * */
public class SixTradeButtonView extends SixTradeView {
  protected Button cancelButton;

  public SixTradeButtonView(Context context) {
    super(context);
  }

  @Override
  protected void initViews(Context context) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.trade_sixinfo_list_item_button, this, true);
    secondLinear = (LinearLayout) findViewById(R.id.sixinfo_secondlinear);
    thirdLinear = (LinearLayout) findViewById(R.id.sixinfo_thirdlinear);
    cellViews[0] = (TextView) findViewById(R.id.tv0);
    cellViews[1] = (TextView) findViewById(R.id.tv1);
    cellViews[2] = (TextView) findViewById(R.id.tv2);
    cellViews[3] = (TextView) findViewById(R.id.tv3);
    cellViews[4] = (TextView) findViewById(R.id.tv4);
    cellViews[5] = (TextView) findViewById(R.id.tv5);
    cancelButton = (Button) findViewById(R.id.cancelBtn);
  }

  public void bindButton(TablePacket packet, int index, String cancelLabel,
      View.OnClickListener listener) {
    // Moves the cursor so that isButtonVisible reads this row's fields.
    packet.setIndex(index);
    if (isButtonVisible(packet)) {
      cancelButton.setText(cancelLabel);
      // The index tag lets one shared listener tell which row was clicked.
      cancelButton.setTag(Integer.valueOf(index));
      cancelButton.setOnClickListener(listener);

      // The parent bar gets the same tag and listener, so a tap anywhere on the bar acts like a
      // tap on the button; the cast requires the button's parent to be a LinearLayout.
      LinearLayout buttonBar = (LinearLayout) cancelButton.getParent();
      buttonBar.setTag(Integer.valueOf(index));
      buttonBar.setOnClickListener(listener);

      // A button disabled by an earlier hidden binding is shown and enabled again; an enabled
      // button keeps its current visibility.
      if (!cancelButton.isEnabled()) {
        cancelButton.setVisibility(Button.VISIBLE);
        cancelButton.setEnabled(true);
      }
    } else {
      cancelButton.setVisibility(Button.GONE);
      cancelButton.setEnabled(false);
    }
    super.setPacket(packet, index);
  }

  /**
   * By default, every row shows the button.
   */
  protected boolean isButtonVisible(TablePacket packet) {
    return true;
  }
}
