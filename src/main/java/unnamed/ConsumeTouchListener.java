/*
 * Touch handler that returns true for every event, so touches on this view are consumed there and
 * not passed on to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.items.MySoftKeyBoard;

/**
 * 消除点击穿透
 */
public class ConsumeTouchListener implements View.OnTouchListener {
    final MySoftKeyBoard keyboard;

    public ConsumeTouchListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return true;
    }
}
