/*
 * Passes every touch straight to the view's handleTouch; whether the event is consumed depends
 * only on that method's result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;

public class PositionTouchListenerTwo implements View.OnTouchListener {
	final TradeFenshiChiCangView view;

	public PositionTouchListenerTwo( TradeFenshiChiCangView view ) {
		this.view = view;
	}

	@Override
	public boolean onTouch( View touched, MotionEvent event ) {
		return this.view.handleTouch( touched, event );
	}
}
