/*
 * Key that replaces the input instead of appending to it. It empties the target field, drops the
 * result list when the keyboard's own field is the target, and then inserts the pressed button's
 * label as the new text.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class ClearAndInputListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public ClearAndInputListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {

        View focus = keyboard.activity.getCurrentFocus();
        if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
            focus = keyboard.targetEdit;
        }
        if (focus instanceof EditText) {
            ((EditText) focus).setText("");
        }
        if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
            keyboard.stockListView.setAdapter(null);
        }

        // The button's label is the text typed, so this listener works only on Button keys.
        String text = ((Button) v).getText().toString();
        if (text != null) {
            MySoftKeyBoard.insertTextFor(keyboard, text);
        }

    }
}
