/*
 * Touch listener that passes each touch on its view to the activity's gesture detector and returns
 * the detector's answer as whether the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;

public class CaiwushujuTouchListener
  implements View.OnTouchListener
{
  final CaiwushujuActivity activity;

  public CaiwushujuTouchListener(CaiwushujuActivity activity)
  {
    this.activity = activity;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    return CaiwushujuActivity.getGestureDetector(this.activity).onTouchEvent(event);
  }
}
