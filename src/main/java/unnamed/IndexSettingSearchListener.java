/*
 * Handles the search button in a settings row: it records that row's position on the
 * IndexWidgetSetting screen and shows the soft keyboard of type 1. The keyboard is created on the
 * first tap and reused afterwards.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.home.components.IndexWidgetSetting;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

class IndexSettingSearchListener implements View.OnClickListener {
    final IndexSettingAdapter adapter;

    IndexSettingSearchListener(IndexSettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Only the stock_search button is handled; its tag under R.id.stock_name holds the row
        // position set by IndexSettingAdapter.getView.
        if (view.getId() == R.id
                .stock_search) {
            IndexWidgetSetting.setPosition(adapter.setting, (Integer) view.getTag(R.id
                    .stock_name));
            if (IndexWidgetSetting.getSoftKeyBoard(adapter.setting) == null) {
                IndexWidgetSetting.setSoftKeyBoard(adapter.setting, new MySoftKeyBoard(adapter.setting, 1));
                IndexWidgetSetting.softKeyBoardOf(adapter.setting).showKeyboard();
            } else {
                // A keyboard that is already visible is left alone; a hidden one is reset to type
                // 1 before it is shown.
                if (!IndexWidgetSetting.currentSoftKeyBoard(adapter.setting).isShowing()) {
                    IndexWidgetSetting.obtainSoftKeyBoard(adapter.setting).setKeyboardType(1);
                    IndexWidgetSetting.fetchSoftKeyBoard(adapter.setting).showKeyboard();
                }
            }
        }
    }
}
