/*
 * Handles clicks on the K-line period toggle buttons. It keeps one button recorded as selected in
 * the activity, swaps text colours between the old and new choice, and asks the activity to switch
 * period by the clicked view's id.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ToggleButton;

import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.hazq.R;

/**
 *  K线切换周期按钮监听类
 */
public class KlineToggleClickListener implements View.OnClickListener {
    public KlineToggleClickListener(KlineActivity klineActivity) {
        this.klineActivity = klineActivity;
    }

    private final KlineActivity klineActivity;

    @Override
    public void onClick(View v) {
        // Only ToggleButton views may use this listener; any other view fails this cast.
        ToggleButton tb =(ToggleButton)v;
        if(KlineActivity.getSelectedButton(klineActivity) != null) {
            if(KlineActivity.getSelectedButton(klineActivity).getId() != v.getId()){
                KlineActivity.getSelectedButton(klineActivity).setChecked(false);
                KlineActivity.getSelectedButton(klineActivity).setTextColor(Color.WHITE);
            } else {
                // A ToggleButton flips its checked state before its click listener runs, so a
                // click on the current button is turned back on here and the button stays
                // selected.
                tb.setChecked(true);
                tb.setBackgroundResource(R.drawable.kline_toggle_btn_background);
            }
        }
        KlineActivity.setSelectedButton(klineActivity, tb);
        KlineActivity.getSelectedButton(klineActivity).setTextColor(Color.BLACK);
        KlineActivity.setPeriodById(klineActivity, v.getId());
    }
}
