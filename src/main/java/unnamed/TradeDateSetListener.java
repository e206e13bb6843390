/*
 * Writes the date chosen in the picker into the field that TradeDateClickListener set last.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;

public class TradeDateSetListener implements DatePickerDialog.OnDateSetListener {

	final TradeWithDateActivity tradeWithDateActivity;

	public TradeDateSetListener(TradeWithDateActivity tradeWithDateActivity) {
		this.tradeWithDateActivity = tradeWithDateActivity;
	}

	public void onDateSet(DatePicker datepicker, int year, int month, int day) {
		// 按 yyyyMMdd 拼接查询日期
		String s = String.valueOf(year);

		// DatePicker months are 0-based, hence the increment. Month and day are zero-padded, so a
		// month of 8 and a day of 3 append "09" and "03".
		month++;
		if (month < 10)
			s = s + "0" + month;
		else {
			s = s + month;
		}
		if (day < 10)
			s = s + "0" + day;
		else {
			s = s + day;
		}
		TradeWithDateActivity.getStartDateField(tradeWithDateActivity).setText(s);
	}

}
