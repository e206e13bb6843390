/*
 * Touch listener that forwards every touch on its view to the activity's gesture detector and
 * returns whether the detector consumed it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;

public class ContractTouchListener
  implements View.OnTouchListener
{
  final ContractActivity activity;

  public ContractTouchListener(ContractActivity activity)
  {
    this.activity = activity;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    return ContractActivity.getGestureDetector(this.activity).onTouchEvent(event);
  }
}
