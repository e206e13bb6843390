/*
 * Opens a date picker set to the current date for the early repurchase screen and sends the chosen
 * date to that activity's date-set listener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TiQianGouHuiActivity;

import java.util.Calendar;

public class TiQianGouHuiDatePickerListener implements View.OnClickListener {

    final TiQianGouHuiActivity activity;

    public TiQianGouHuiDatePickerListener(TiQianGouHuiActivity tiQianGouHuiActivity) {
        activity = tiQianGouHuiActivity;
    }

    @Override
    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, matching the month argument DatePickerDialog takes.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, TiQianGouHuiActivity.getDateSetListener(activity), year, month, day);
        // The relabeled positive button keeps the dialog itself as listener, so a press still
        // delivers the selected date to the set listener.
        datePickerDialog.setButton("确定", datePickerDialog);
        datePickerDialog.show();
    }
}
