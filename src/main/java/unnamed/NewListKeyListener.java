/*
 * Key listener for a NewAbstractListActivity that drops repeats and key-up events and takes no
 * action for any key. It always returns false, so the view's own key handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.base.activity.NewAbstractListActivity;

/**
 * 监听键盘事件
 *
 *
 */
public class NewListKeyListener implements View.OnKeyListener {

	final NewAbstractListActivity activity;

	public NewListKeyListener(NewAbstractListActivity activity) {
		this.activity = activity;
	}


	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (event.getRepeatCount() != 0)
			return false;
		if (event.getAction() == KeyEvent.ACTION_UP)
			return false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				break;
		}
		return false;
	}
}
