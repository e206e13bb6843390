/*
 * On each finger lift over the field, remembers that field as the picker's target and opens dialog
 * 4.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;

/**
 * Touching the date field opens the date picker (dialog 4) for it.
 */
public class BillDateTouchListener implements View.OnTouchListener {
	final BillActivity activity;

	public BillDateTouchListener( BillActivity activity ) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch( View v, MotionEvent event ) {
		if ( event.getAction() == MotionEvent.ACTION_UP ) {
			BillActivity.setDateTargetEdit( this.activity, (EditText) v );
			this.activity.showDialog( 4 );
		}
		// Every event is consumed, so the field's own touch handling never runs; because of the
		// cast, this listener may only be set on an EditText.
		return true;
	}
}
