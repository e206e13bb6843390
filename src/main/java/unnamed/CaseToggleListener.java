/*
 * Toggles the soft keyboard's letter keys between upper and lower case, using the label of
 * keyButtons[52] as the current state.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class CaseToggleListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public CaseToggleListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {

        boolean toUpper = false;

        String name = keyboard.keyButtons[52].getText().toString();
        // The toggle shows the case to switch to: while it reads 大 a press uppercases and flips
        // the label to 小, and the reverse.
        if (name.equals("大")) {
            toUpper = true;
            keyboard.keyButtons[52].setText("小");
        } else {
            toUpper = false;
            keyboard.keyButtons[52].setText("大");
        }

        // Indices 25 through 50 are the 26 buttons that get re-cased.
        for (int i = 25; i < 51; i++) {
            String letter = keyboard.keyButtons[i].getText().toString();
            if (toUpper) {
                keyboard.keyButtons[i].setText(letter.toUpperCase());
            } else {
                keyboard.keyButtons[i].setText(letter.toLowerCase());
            }
        }
    }
}
