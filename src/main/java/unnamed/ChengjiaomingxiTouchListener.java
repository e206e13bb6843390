/*
 * Routes every touch on the view it is attached to into the activity's gesture detector.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;

public class ChengjiaomingxiTouchListener implements View.OnTouchListener{

    final ChengjiaomingxiActivity activity;

    public ChengjiaomingxiTouchListener(ChengjiaomingxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning the detector's result means the view consumes the event only when the detector
        // handled it, and lets it pass on otherwise.
        return ChengjiaomingxiActivity.getGestureDetector(activity).onTouchEvent(event);
    }

}
