/*
 * Backspace key for the soft keyboard. It edits the focused EditText, or the keyboard's own target
 * field when isUseDefaultTarget holds, and then refreshes the search results from the new text.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class BackspaceListener implements View.OnClickListener {
    final MySoftKeyBoard keyboard;

    public BackspaceListener(MySoftKeyBoard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onClick(View v) {
        View focus = keyboard.activity.getCurrentFocus();
        if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
            focus = keyboard.targetEdit;
        }

        if (focus != null && focus instanceof EditText) {
            EditText et = (EditText) focus;
            String text = et.getText().toString();
            int start = et.getSelectionStart();
            int end = et.getSelectionEnd();

            // With a bare caret not at position 0, the single character before the caret is
            // removed. For example, "600519" with the caret at 6 becomes "60051" with the caret at
            // 5.
            if (start == end && start != 0) {
                String result = text.substring(0, start - 1)
                        + text.substring(end);
                et.setText(result);
                et.setSelection(start - 1);

                // An emptied field drops the result list for keyboard types 1 and 2. Otherwise
                // only the default target triggers a new code query.
                if (result.equals("")) {
                    if (keyboard.keyboardType == 2 || keyboard.keyboardType == 1) {
                        keyboard.stockListView.setAdapter(null);
                    }
                } else {
                    if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
                        MySoftKeyBoard.queryCodeFor(keyboard, result);
                    }
                }
            } else {
                // Covers a selected range taken in either direction, and also a caret at 0. In
                // that case start and end are both 0, so the text comes back unchanged but is
                // still set again and queried.
                if (start > end) {
                    int temp = start;
                    start = end;
                    end = temp;
                }
                String result = text.substring(0, start) + text.substring(end);
                et.setText(result);
                et.setSelection(start);

                if (result.equals("")) {
                    if (keyboard.keyboardType == 2 || keyboard.keyboardType == 1) {
                        keyboard.stockListView.setAdapter(null);
                    }
                } else {
                    if (MySoftKeyBoard.isUseDefaultTarget(keyboard)) {
                        MySoftKeyBoard.queryCodeFor(keyboard, result);
                    }
                }
            }

        }
    }
}
