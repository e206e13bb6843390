/*
 * A long press on the custom keyboard clears text. The target is the focused view, or
 * keyBoard.targetEdit when the default target is in use; in that case the stock list is also
 * emptied.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.items.MySoftKeyBoard;

public class SoftKeyBoardLongClickListener implements View.OnLongClickListener {

	final MySoftKeyBoard keyBoard; 
	
	public SoftKeyBoardLongClickListener(MySoftKeyBoard keyBoard){
		this.keyBoard = keyBoard;
	}
	
	public boolean onLongClick(View v) {
		v = keyBoard.activity.getCurrentFocus();
		if(MySoftKeyBoard.isUseDefaultTarget(keyBoard))
			v = keyBoard.targetEdit;
		if (v instanceof EditText)
			((EditText) v).setText("");
		//如果是没有指定目标,则全部初始化
		if(MySoftKeyBoard.isUseDefaultTarget(keyBoard))
			keyBoard.stockListView.setAdapter(null);
		// Returning true consumes the long press.
		return true;
	}

}
