/*
 * Turns touch events on an AbstractListActivity's list into load requests. The press position
 * fixes a reference Y, and each move sets activity.scrollable by whether the finger is above that
 * point. A load is dispatched when the list is pulled down past its top or pushed up to its last
 * item. The activity's loading flag is set before each dispatchScroll and cleared on release;
 * while it is set, this listener dispatches nothing more.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

public class ListTouchListener implements View.OnTouchListener {

	final AbstractListActivity activity;
	/**
	 * Top of the second-to-last visible child, or -1 until it is first captured; the upward-load
	 * test compares the last child's top against it.
	 */
	int lastItemTop;

	public ListTouchListener(AbstractListActivity act) {
		activity = act;
		lastItemTop = -1;
	}

	// 处理滑动时的数据加载逻辑
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 记录按下时的Y坐标
			AbstractListActivity.setLoadedCount(activity, (int) event.getY());
			break;
		case MotionEvent.ACTION_UP:
			if (AbstractListActivity.isLoading(activity)) {
				// If a load was dispatched during this gesture, setSelection2(0) runs before the
				// flag is cleared.
				activity.setSelection2(0);
			}
			AbstractListActivity.setLoading(activity, false);
			// 抬起位置高于按下位置，视为向上滑动
			if (event.getY() < AbstractListActivity.getLoadedCount(activity)) {
				activity.scrollable= true;
			} else {
				activity.scrollable = false;
			}
			break;
		case MotionEvent.ACTION_MOVE: {
			ListView list = activity.getListView();
			int count = list.getCount();
			int lastSelect = list.getLastVisiblePosition();
			int firstSelect = list.getFirstVisiblePosition();
			int child = list.getChildCount();
			if (event.getY() < AbstractListActivity.getLoadedCount(activity)) {
				activity.scrollable = true;
			} else {
				activity.scrollable = false;
			}
			// Loading is considered only when some items are off screen, that is, when there are
			// fewer children than items.
			if (child != count) {
				// lastSelect - firstSelect - 1 is the child index of the second-to-last visible
				// row; with positions 10 to 17 visible, it is child 6.
				if (lastItemTop == -1 && list.getChildAt(lastSelect- firstSelect - 1) != null) {
					// 记录倒数第二个可见条目的顶端位置
					lastItemTop = list.getChildAt(lastSelect- firstSelect - 1).getTop();
				}

				// 向下拉且首个条目顶端超过50像素时，或向上拉到最后一条时，触发加载
				if (!activity.scrollable
						&& list.getChildAt(0) != null
						&& list.getChildAt(0).getTop() > 50
						&& !AbstractListActivity.isLoading(activity)) {
					// Downward case example: a first-child top of 60 px triggers a load, while 50
					// px does not.
					AbstractListActivity.setLoading(activity, true);
					AbstractListActivity.dispatchScroll(activity, firstSelect, lastSelect, child, count);
				} else if (activity.scrollable
						&& count-1 == lastSelect
						&& list.getChildAt(lastSelect- firstSelect) != null
						&& list.getChildAt(lastSelect- firstSelect).getTop() < lastItemTop
						&& !AbstractListActivity.isLoading(activity)) {
					// Upward case: count-1 == lastSelect means the final item is visible at child
					// index lastSelect-firstSelect, and its top rising above lastItemTop means the
					// list was pushed further up.
					AbstractListActivity.setLoading(activity, true);
					AbstractListActivity.dispatchScroll(activity, firstSelect, lastSelect, child, count);
				}
			}
			break;
		}
		default:
			break;
		}
		// Returning false leaves the event to the ListView, so normal scrolling still happens.
		return false;
	}
}
