/*
 * Key preview: pressing a key shows a preview of it, and lifting the finger schedules the preview
 * to hide after a delay. Other actions such as cancel are ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class KeyboardTouchListener implements View.OnTouchListener {
    final MySoftKeyBoard keyboard;

    public KeyboardTouchListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            MySoftKeyBoard.showKeyPreviewFor(keyboard, v);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            MySoftKeyBoard.delayHidePreviewFor(keyboard);
        }
        // Returning false leaves the event unconsumed, so the key's click listener still fires.
        return false;
    }
}
