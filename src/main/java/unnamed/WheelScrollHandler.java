/*
 * Drives the wheel's scroller animation. Each message advances the scroller, scrolls the wheel by
 * the change since the last step, and reposts itself until the scroller finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.base.items.WheelView;

public class WheelScrollHandler extends Handler
{
  final WheelView wheelView;

  public WheelScrollHandler(WheelView wheelView)
  {
    this.wheelView = wheelView;
  }

  public void handleMessage(Message msg)
  {
    WheelView.getScroller(this.wheelView).computeScrollOffset();

    int currY = WheelView.getScroller(this.wheelView).getCurrY();
    // Computed as last minus current: moving from 115 to 100 gives 15, which doScroll applies.
    int delta = WheelView.getLastScrollY(this.wheelView) - currY;
    WheelView.setLastScrollY(this.wheelView, currY);
    if (delta != 0)
    {
      WheelView.doScroll(this.wheelView, delta);
    }
    // Within one pixel of the target, the scroller is forced to finish.
    if (Math.abs(currY - WheelView.getScroller(this.wheelView).getFinalY()) < 1)
    {
      WheelView.getScroller(this.wheelView).getFinalY();
      WheelView.getScroller(this.wheelView).forceFinished(true);
    }
    // The message's what travels with each repost, so the final branch knows whether a fling (0)
    // or another scroll has ended.
    if (!WheelView.getScroller(this.wheelView).isFinished())
    {
      WheelView.getScrollHandler(this.wheelView).sendEmptyMessage(msg.what);
    }
    else if (msg.what == 0)
    {
      this.wheelView.onFlingFinished();
    }
    else
    {
      this.wheelView.finishScrolling();
    }
  }
}
