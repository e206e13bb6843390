/*
 * Turns touch gestures into wheel motion: a drag scrolls the wheel directly, a fling starts the
 * wheel's scroller, and a touch-down during motion stops it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellebex.winner.application.hsactivity.base.items.WheelView;

public class WheelGestureListener extends GestureDetector.SimpleOnGestureListener
{
  final WheelView wheelView;

  public WheelGestureListener(WheelView wheelView)
  {
    this.wheelView = wheelView;
  }

  public boolean onDown(MotionEvent e)
  {
    // Returns true only while scrolling, so the down event that stops the wheel is consumed.
    if (WheelView.isScrolling(this.wheelView))
    {
      WheelView.getScroller(this.wheelView).forceFinished(true);
      WheelView.clearMessages(this.wheelView);
      return true;
    }
    return false;
  }

  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    WheelView view = this.wheelView;
    // Starts the fling from the wheel's absolute position: item 3 with height 40 and offset -5
    // gives 115.
    WheelView.setLastScrollY(view, WheelView.getCurrentItemIndex(this.wheelView) * WheelView.getItemHeight(this.wheelView) + WheelView.getScrollingOffset(this.wheelView));
    // a cyclic wheel can be flung without bounds
    int maxY = this.wheelView.cyclic ? 2147483647 : WheelView.getViewAdapter(this.wheelView).getItemsCount() * WheelView.getItemHeight(this.wheelView);
    int minY = this.wheelView.cyclic ? -maxY : 0;
    // The velocity is halved and negated. With WheelScrollHandler's last-minus-current delta, a
    // fling then moves the wheel the same way as a drag in that direction.
    WheelView.getScroller(this.wheelView).fling(0, WheelView.getLastScrollY(this.wheelView), 0, (int)-velocityY / 2, 0, 0, minY, maxY);
    // Message what 0 marks a fling, so WheelScrollHandler calls onFlingFinished when the fling
    // ends.
    WheelView.setNextMessage(this.wheelView, 0);

    return true;
  }

  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    WheelView.startScrolling(this.wheelView);
    WheelView.doScroll(this.wheelView, (int)-distanceY);
    return true;
  }
}
