/*
 * Forwards each touch to the shared view's handleTouch with the touched view and event, returning
 * its result as the consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;

public class PositionTouchListenerThree implements View.OnTouchListener {
	final TradeFenshiChiCangView view;

	public PositionTouchListenerThree( TradeFenshiChiCangView view ) {
		this.view = view;
	}

	@Override
	public boolean onTouch( View touched, MotionEvent event ) {
		return this.view.handleTouch( touched, event );
	}
}
