/*
 * Writes the picked date into the FuZBDLS activity's current input field as eight digits: year,
 * then two-digit month, then two-digit day.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.FuZBDLSActivity;

public class FuZBDLSDateSetListener implements DatePickerDialog.OnDateSetListener {

	final FuZBDLSActivity activity;

	public FuZBDLSDateSetListener(FuZBDLSActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		String yearString = String.valueOf(year);
		// DatePicker months are zero-based, so the month is incremented before padding. For
		// example, month 8 and day 3 become "09" and "03".
		month++;
		String monthOfYear = month < 10 ? "0" + month : String.valueOf(month);
		String dayOfMonth = day < 10 ? "0" + day : String.valueOf(day);
		FuZBDLSActivity.getInputField(activity)
				.setText(yearString + monthOfYear + dayOfMonth);
	}

}
