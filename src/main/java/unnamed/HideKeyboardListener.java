/*
 * Key that hides the soft keyboard by delegating to the keyboard's closeAndClear method.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class HideKeyboardListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public HideKeyboardListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        keyboard.closeAndClear();
    }
}
