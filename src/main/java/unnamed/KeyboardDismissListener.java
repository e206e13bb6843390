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
     * Dismissing the popup calls onBeforeStop; hosts that are not an AbstractActivity skip it.
     */
    @Override
    public void onDismiss() {
        if (keyboard.activity instanceof AbstractActivity)
            ((AbstractActivity) keyboard.activity).onBeforeStop();
    }
}
