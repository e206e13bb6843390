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
        if (view.getId() == R.id
                .stock_search) {
            // Records which row the keyboard input will fill.
            IndexWidgetSetting.setPosition(adapter.setting, (Integer) view.getTag(R.id
                    .stock_name));
            // The keyboard is created once, with type 1. Later clicks reset it to type 1 and show
            // it only if it is hidden.
            if (IndexWidgetSetting.getKeyBoard(adapter.setting) == null) {
                IndexWidgetSetting.setKeyBoard(adapter.setting, new MySoftKeyBoard(adapter.setting, 1));
                IndexWidgetSetting.getKeyBoard2(adapter.setting).showKeyboard();
            } else {
                if (!IndexWidgetSetting.getKeyBoard3(adapter.setting).isShowing()) {
                    IndexWidgetSetting.getKeyBoard4(adapter.setting).setKeyboardType(1);
                    IndexWidgetSetting.getKeyBoard5(adapter.setting).showKeyboard();
                }
            }
        }
    }
}
