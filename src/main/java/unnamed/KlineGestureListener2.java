/*
 * Turns horizontal scroll gestures into changes of the owning view's scrollOffset, clamped to 0
 * through the view's width, and repaints after each change. The other callbacks only return true
 * or do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

class KlineGestureListener2 implements GestureDetector.OnGestureListener {
	final KlineSurfaceView owner;
	
	KlineGestureListener2(KlineSurfaceView parent) {
		this.owner = parent;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true from onDown lets the detector go on to report scroll events for this
		// gesture.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		final KlineSurfaceView parent = owner;
		// distanceX is the previous x minus the current x, so dragging left grows the offset; e.g.
		// width 480, offset 470 and distance 20 give 490, which is clamped to 480.
		parent.scrollOffset += distanceX;
		if (parent.scrollOffset < 0)
			parent.scrollOffset = 0;
		if (parent.scrollOffset > parent.width)
			parent.scrollOffset = parent.width;
		parent.redraw();
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}
}
