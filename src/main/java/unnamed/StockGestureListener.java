/*
 * Turns horizontal flings on a stock activity into page slides and leaves flings with a larger
 * vertical speed unconsumed. A fling faster than 20 in either horizontal direction slides only
 * when the activity reports a class for the checked neighbour. The return value tells whether the
 * fling was consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;

public class StockGestureListener extends GestureDetector.SimpleOnGestureListener {
	final AbstractStockActivity activity;
	
	public StockGestureListener (AbstractStockActivity abstractstockactivity) {
		
		activity = abstractstockactivity;
	}
	
	public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX,
			 float velocityY) {
		boolean returnValue = false;
		if (Math.abs(velocityX) < Math.abs(velocityY)) {
		//纵向滑动不处理
		} else {
		if (velocityX > 20.0F) {
		if (null != activity.getPrevActivityClass()) {
			activity.slideToNextPage();
		returnValue = true;
		}
		}else if(velocityX < -20.0F) {
		if(null != activity.getNextActivityClass()) {
			activity.slideToPrevPage();
		returnValue = true;
		}
		}
		}
		return returnValue;
	}
	@Override
	public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX,
			 float distanceY) {
		// Never consumes scrolls, so drags pass through to other handlers.
		return false;
	}
}
