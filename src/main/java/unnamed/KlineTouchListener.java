/*
 * Passes every touch to the activity's gesture detector; its result tells Android whether the
 * event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;

public class KlineTouchListener implements View.OnTouchListener {
    public KlineTouchListener(KlineActivity klineActivity) {
        this.klineActivity = klineActivity;
    }

    private final KlineActivity klineActivity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return KlineActivity.getGestureDetector(klineActivity).onTouchEvent(event);
    }
}
