package unnamed;

import android.widget.PopupWindow;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;

public class KeyboardDismissListener implements PopupWindow.OnDismissListener {
    final MySoftKeyBoard keyboard;

    public KeyboardDismissListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    /**
     * Dismissing the popup calls onBeforeStop, so the host activity must be an AbstractActivity.
     */
    @Override
    public void onDismiss() {
        ((AbstractActivity) keyboard.activity).onBeforeStop();
    }
}
