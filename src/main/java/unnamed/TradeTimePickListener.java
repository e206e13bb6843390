/*
 * Writes the time chosen in a time picker into the trade-detail activity's search box.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.wellebex.winner.application.hsactivity.quote.tick.ChengjiaomingxiActivity;

public class TradeTimePickListener implements TimePickerDialog.OnTimeSetListener{

    final ChengjiaomingxiActivity activity;

    public TradeTimePickListener(ChengjiaomingxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The hour is not padded and the minute is padded to two digits, so 9 and 5 give "9:05"
        // and 14 and 30 give "14:30".
        StringBuffer sb = new StringBuffer();
        sb.append(hourOfDay + ":");
        if (minute < 10) {
            sb.append("0" + minute);
        } else {
            sb.append(minute);
        }
        ChengjiaomingxiActivity.getSearchInput(activity).setText(sb.toString());
    }
    
}
