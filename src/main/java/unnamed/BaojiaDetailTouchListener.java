/*
 * Hands every touch on the view it is attached to to the activity's gesture detector C, and the
 * detector's answer decides whether the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.price.BaojiaActivity;

public class BaojiaDetailTouchListener implements View.OnTouchListener {

    final BaojiaActivity activity;

    public BaojiaDetailTouchListener(BaojiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return BaojiaActivity.getGestureDetectorC(activity).onTouchEvent(event);
    }
}
