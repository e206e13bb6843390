/*
 * Ordinary key: the pressed button's label is the text passed to insertTextFor, so one instance
 * can serve every character key.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class KeyInputListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public KeyInputListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {

        String text = ((Button) v).getText().toString();
        if (text != null) {
            MySoftKeyBoard.insertTextFor(keyboard, text);
        }

    }
}
