/*
 * Mode key that flips between paired keyboard layouts and then redraws the keyboard.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class KeyboardModeSwitchListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public KeyboardModeSwitchListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {

        // cycle through the keyboard types: 2 -> 1 -> 2, 0 -> 3 -> 0
        int newType = 0;
        if (keyboard.keyboardType == 2) {
            newType = 1;
        } else if (keyboard.keyboardType == 1) {
            newType = 2;
        } else if (keyboard.keyboardType == 0) {
            newType = 3;
        } else if (keyboard.keyboardType == 3) {
            newType = 0;
        }
        keyboard.setKeyboardType(newType);

        // Called after setKeyboardType, so the keyboard is shown for the new type.
        keyboard.showKeyboard();
    }
}
