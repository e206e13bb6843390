/*
 * Handles taps on navigation buttons of an InfoServiceHorizontalScrollView. The button's view id
 * serves as an index into the scroll view's button info list, and the matching entry is sent to
 * its handler as a message with what 99999. The tapped button is then marked selected whether or
 * not a message was sent.
 */
package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.wellebex.winner.application.hsactivity.info.item.InfoServiceHorizontalScrollView;

/**
 * 
 * 导航栏点击事件回调
 */
public class InfoServiceButtonListener implements View.OnClickListener {
	
	final InfoServiceHorizontalScrollView scrollView;
	
	public InfoServiceButtonListener (
			final InfoServiceHorizontalScrollView scrollview) {
		
		this.scrollView = scrollview;
	}
	
	public void onClick(View v) {
		
		// Non-button views are ignored entirely, including the selection update.
		if (v instanceof Button) {
			
			int id = v.getId();
			
			// 防止数组越界
			if (id >= 0 && InfoServiceHorizontalScrollView.getButtonInfos(scrollView) != null
					&& id < InfoServiceHorizontalScrollView.getButtonInfos(scrollView).size()
					&& InfoServiceHorizontalScrollView.getHandler(scrollView) != null) {
				
				Message msg = new Message();
				msg.what = 99999;
				msg.obj	 = InfoServiceHorizontalScrollView.getButtonInfos(scrollView).get(id);
				InfoServiceHorizontalScrollView.getHandler(scrollView).sendMessage(msg);
			}
			
			InfoServiceHorizontalScrollView.setSelectedButton(scrollView, (Button) v);
		}
	}
}
