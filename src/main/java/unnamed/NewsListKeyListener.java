/*
 * Looks only at first, non-release key events and handles none of them: onKey always returns
 * false, so every key event goes on to the view's normal handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.wellebex.winner.application.widget.NewsListView;

public class NewsListKeyListener implements View.OnKeyListener {
	final NewsListView list;
	
	public NewsListKeyListener(NewsListView list) {
		this.list = list;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if(event.getRepeatCount() == 0 && event.getAction() != KeyEvent.ACTION_UP) {
			switch(keyCode) {
			default:
				break;
			}
		}
		return false;
	}
}
