/*
 * Shows the custom keyboard instead of the system one when an EditText is tapped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class SoftKeyBoardTouchListener implements View.OnTouchListener {

	final MySoftKeyBoard keyBoard;

	public SoftKeyBoardTouchListener(MySoftKeyBoard keyBoard) {
		this.keyBoard = keyBoard;
	}

	public boolean onTouch(View v, MotionEvent event) {
		EditText edit = (EditText) v;
		boolean flag = false;
		if (event.getAction() == 1) {
			int inType = edit.getInputType();
			// On ACTION_UP (1), input type 0 (TYPE_NULL) lets the EditText place its cursor
			// without raising the system keyboard. The original input type is restored right
			// after.
			edit.setInputType(0);
			edit.onTouchEvent(event);
			edit.setInputType(inType);
			edit.setCursorVisible(true);
			keyBoard.showKeyboard();
			v.requestFocus();
			String value = edit.getText().toString();
			if ((value != null) && (value.length() > 0))
				edit.setSelection(value.length());
			flag = true;
		}

		return flag;
	}

}
