/*
 * Turns flings on the position view into tab switches. Rightward flings call showFenshiTab and
 * leftward ones call showChiCangTab. Down events are always claimed and scrolls never are.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiChiCangView;

public class PositionGestureListener extends GestureDetector.SimpleOnGestureListener {
	final TradeFenshiChiCangView view;

	public PositionGestureListener( TradeFenshiChiCangView view ) {
		this.view = view;
	}

	@Override
	public boolean onDown( MotionEvent event ) {
		// Returning true for every down lets a caller that returns this result keep receiving the
		// rest of the gesture.
		return true;
	}

	@Override
	public boolean onFling( MotionEvent start, MotionEvent end, float velocityX, float velocityY ) {
		// only mostly horizontal flings switch tabs
		if ( Math.abs( velocityX ) < Math.abs( velocityY ) ) {
			return false;
		} else if ( velocityX > 20.0F ) {
			// Example: vx 300 with vy 100 reaches here; vx 15 with vy 5 returns false below, since
			// 15 is within the ±20 dead zone.
			TradeFenshiChiCangView.showFenshiTab( this.view );
			return true;
		} else if ( velocityX < -20.0F ) {
			TradeFenshiChiCangView.showChiCangTab( this.view );
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onScroll( MotionEvent start, MotionEvent end, float distanceX, float distanceY ) {
		return false;
	}
}
