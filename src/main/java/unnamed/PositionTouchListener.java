/*
 * Forwards touch events to the view's handleTouch and returns its result, so that method decides
 * whether each event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;

public class PositionTouchListener implements View.OnTouchListener {
	final TradeFenshiChiCangView view;

	public PositionTouchListener( TradeFenshiChiCangView view ) {
		this.view = view;
	}

	@Override
	public boolean onTouch( View touched, MotionEvent event ) {
		return this.view.handleTouch( touched, event );
	}
}
