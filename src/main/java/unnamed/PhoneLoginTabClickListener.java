/*
 * Switches tabs on the phone login screen. Each tab view carries its prepared content view as its
 * tag, and a click marks that tab selected and replaces the container's contents with that view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.register.PhoneNumLoginActivity;

import java.util.ArrayList;

public class PhoneLoginTabClickListener implements View.OnClickListener {

	final PhoneNumLoginActivity activity;
	/**
	 * 选项卡点击事件
	 */
	public PhoneLoginTabClickListener(final PhoneNumLoginActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Clicking the tab that already has focus returns early, which avoids removing and
		// re-adding the same content.
		if (activity.getFocusedView() == v) {
			// 点击的是同一项的直接返回
			return;
		}
		activity.setFocusedView(v);

		// 设置选项卡前景状态
		if (activity.getTabTextViews().size() > 1) {
			for (TextView tv : (ArrayList<TextView>) activity.getTabTextViews()) {
				tv.setSelected(false);
			}
			activity.getFocusedView().setSelected(true);
		}

		// 拿到已准备好的块，塞进容器里
		View tabContent = (View) v.getTag();
		activity.getContentLayout().removeAllViews();
		activity.getContentLayout().addView(tabContent,
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
	}

}
