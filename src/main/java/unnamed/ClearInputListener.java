/*
 * Clear key: empties the focused EditText, or the keyboard's own field when isUseDefaultTarget
 * holds. In that case it also removes the result list so no old matches stay shown.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class ClearInputListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public ClearInputListener(MySoftKeyBoard keyboard) {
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

    }
}
