/*
 * Tracks the finger on a NewAbstractListActivity's list. Down stores the finger's Y in offset.
 * Each move or lift sets hasNextPage when the finger is above that Y, and clears loading so
 * NewListScrollListener can fire again. NewListScrollListener may replace offset once scrolling
 * starts. Returning false lets the list scroll as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.base.activity.NewAbstractListActivity;

/**
 * 触屏处理
 *
 */
public class NewListTouchListener implements View.OnTouchListener {

	final NewAbstractListActivity activity;

	public NewListTouchListener(NewAbstractListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				NewAbstractListActivity.setOffset(activity,(int)event.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				// Example: down at Y 500 and a move to 420 give hasNextPage true.
				if(event.getY() < NewAbstractListActivity.getOffset(activity))
					NewAbstractListActivity.setHasNextPage(activity,true);
				else
					NewAbstractListActivity.setHasNextPage(activity,false);
				NewAbstractListActivity.setLoading(activity,false);
				break;
			case MotionEvent.ACTION_UP:
				if(event.getY() < NewAbstractListActivity.getOffset(activity))
					NewAbstractListActivity.setHasNextPage(activity,true);
				else
					NewAbstractListActivity.setHasNextPage(activity,false);
				NewAbstractListActivity.setLoading(activity,false);
				break;
		}
		return false;	//设置false，不拦截事件
	}
}
