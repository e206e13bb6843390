package unnamed;

import android.widget.CompoundButton;

import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;

/**
 * A daily bill is confirmed; the confirm button waits for a new daily query.
 */
public class BillDayCheckListener implements CompoundButton.OnCheckedChangeListener {
	final BillActivity activity;

	public BillDayCheckListener( BillActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged( CompoundButton button, boolean checked ) {
		BillActivity.getConfirmButton( this.activity ).setEnabled( false );
	}
}
