/*
 * Writes the picked day into the activity and into the date field's text and tag, all as the same
 * eight-digit string.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.wellebex.winner.application.hsactivity.trade.futures.BillActivity;

/**
 * Stores the picked day as yyyyMMdd (text and tag of the date field).
 */
public class BillDateSetListener implements DatePickerDialog.OnDateSetListener {
	final BillActivity activity;

	public BillDateSetListener( BillActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onDateSet( DatePicker view, int year, int month, int day ) {
		// DatePicker months start at 0, hence the +1; month 0 and day 5 are written as 01 and 05,
		// and the year is zero-padded to four digits.
		String date = String.format( "%04d%02d%02d", year, month + 1, day );
		BillActivity.setDate( this.activity, date );
		this.activity.dateEditText.setText( date );
		this.activity.dateEditText.setTag( date );
	}
}
