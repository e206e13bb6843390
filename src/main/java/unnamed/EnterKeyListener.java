/*
 * Enter key. For a foreign field it moves focus to the next view downward; for the keyboard's own
 * field it opens the code typed so far.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.hazq.R;

public class EnterKeyListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public EnterKeyListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {

        if (!MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
            // 触发editText的下一个组件，同时将focus移过去
            View next = keyboard.activity.getCurrentFocus().focusSearch(View.FOCUS_DOWN);
            if (next != null) {
                next.requestFocus();
            }
        } else {
            // The target field is looked up lazily in the popup's content view the first time
            // Enter is pressed without one.
            if (keyboard.targetEdit == null) {
                keyboard.targetEdit = (EditText) keyboard.popupWindow.getContentView().findViewById(R.id.code_edit);
            }

            if (keyboard.targetEdit != null) {
                String text = keyboard.targetEdit.getText().toString();
                // Opening happens only while the result list has rows, so Enter on text with no
                // matches does nothing.
                if (keyboard.stockListView.getCount() != 0) {
                    MySoftKeyBoard.openCodeFor(keyboard, text);
                }

            }
        }

    }
}
