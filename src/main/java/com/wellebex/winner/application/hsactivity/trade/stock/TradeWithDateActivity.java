/*
 * Adds a start/end date range to the trade list screen and checks the range before running the
 * subclass's query. Both date fields are read-only and route taps, like the search button, to one
 * TradeDateClickListener. The range defaults to the seven days ending yesterday. submitQuery
 * rejects an end date before the start date or a span over 30 days, clears the list, and then
 * calls executeQuery.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.wellebex.winner.hazq.R;

import unnamed.TradeDateClickListener;
import unnamed.TradeDateSetListener;

/**
 * 适用于带有日期区间的交易场景的展示
 * 
 */
public abstract class TradeWithDateActivity extends TradeListActivity {
	/**
	 * 日期选择界面
	 */
	protected EditText startDateEdit;
	protected EditText endDateEdit;
	protected LinearLayout dateInputLayout;
	protected String lastDate = "";

	/**
	 * Created in the constructor and shared by both date fields and the search button.
	 */
	private TradeDateClickListener dateClickListener;

	public TradeWithDateActivity() {
		dateClickListener = new TradeDateClickListener(this);
	}

	public static EditText getStartDateField(TradeWithDateActivity activity) {
		// Reads the activity's dateTimeInput field, which other helpers use to know which date
		// field a picker writes to.
		return activity.dateTimeInput;
	}

	/**
	 * Stores the field and returns it unchanged, so callers can chain the result.
	 */
	public static EditText setStartDateField(TradeWithDateActivity activity, EditText field) {
		activity.dateTimeInput = field;
		return field;
	}

	/**
	 * 计算两个时间之间间隔的天数
	 * 
	 * @param oneDay
	 * @param twoDay
	 * @return 返回两天之间的间隔,int类型
	 */
	public static int daysBetween(String oneDay, String twoDay) {
		// Both strings must be in yyyyMMdd form; if either fails to parse, the method returns 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		int days = 0;
		try {
			Date oneDate = sdf.parse(oneDay);
			Date twoDate  = sdf.parse(twoDay);
			long time1 = oneDate.getTime();
			long time2 = twoDate.getTime();
			long diff = time2 - time1;
			// Dividing by 86,400,000 ms truncates toward zero, so an end date 31 days after the
			// start gives 31, and an earlier end date gives a negative count.
			days = (int) (diff / (1000 * 60 * 60 * 24));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// 填写请求包参数界面的布局文件
		setContentView(R.layout.trade_withdate_activity);

		// These views must be bound before setDefaultDateRange and super.initView, because the
		// base initView calls submitQuery, which reads both fields.
		dateInputLayout = (LinearLayout) this.findViewById(R.id.date_input);
		startDateEdit = (EditText) this.findViewById(R.id.startdateET);
		endDateEdit = (EditText) this.findViewById(R.id.enddateET);
		// TYPE_NULL with no focus keeps the soft keyboard closed, so dates change only through the
		// click listener.
		startDateEdit.setInputType(InputType.TYPE_NULL);
		startDateEdit.setOnClickListener(dateClickListener);
		startDateEdit.setFocusable(false);
		endDateEdit.setInputType(InputType.TYPE_NULL);
		endDateEdit.setOnClickListener(dateClickListener);
		endDateEdit.setFocusable(false);
		Button submitButton = (Button) this.findViewById(R.id.search_btn);
		submitButton.setOnClickListener(dateClickListener);
		// 设置默认日期
		setDefaultDateRange();
		// Called last so the layout set above is the one the base class searches for its list and
		// header labels.
		super.initView(savedInstanceState);
	}

	protected void setDefaultDateRange() {
		// 86,400,000 ms is one day, so the end date is yesterday.
		long tmpTime = System.currentTimeMillis()-86400000L;
		Date curDate = new Date(tmpTime);
		Calendar c = Calendar.getInstance();
		c.setTime(curDate);
		// Builds yyyyMMdd by hand. Calendar.MONTH counts from zero, so 1 is added, and month or
		// day values below 10 get a leading "0": month index 2 gives "03".
		String endDateStr = c.get(Calendar.YEAR)
				+ ((c.get(Calendar.MONTH) + 1) > 9 ? String.valueOf((c
						.get(Calendar.MONTH) + 1)) : "0" + (c.get(Calendar.MONTH) + 1))
				+ (c.get(Calendar.DAY_OF_MONTH) > 9 ? String.valueOf(c
						.get(Calendar.DAY_OF_MONTH)) : "0"
						+ String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
		// 604,800,000 ms is seven days, so the start is seven days before the end date.
		tmpTime = tmpTime-604800000L;
		c.setTime(new Date(tmpTime));
		String startDateStr = c.get(Calendar.YEAR)
				+ ((c.get(Calendar.MONTH) + 1) > 9 ? String.valueOf((c
						.get(Calendar.MONTH) + 1)) : "0" + (c.get(Calendar.MONTH) + 1))
				+ (c.get(Calendar.DAY_OF_MONTH) > 9 ? String.valueOf(c
						.get(Calendar.DAY_OF_MONTH)) : "0"
						+ String.valueOf(c.get(Calendar.DAY_OF_MONTH)));

		startDateEdit.setText(startDateStr);
		endDateEdit.setText(endDateStr);
	}

	/**
	 * 开始执行查询操作
	 * 
	 * @return 返回true查询成功执行，反之执行失败
	 */
	@Override
	public final boolean submitQuery() {
		String startDate = startDateEdit.getText().toString();
		String endDate = endDateEdit.getText().toString();

		// yyyyMMdd strings compare numerically in date order, so parsing both as integers is
		// enough for this check.
		if (startDate.trim().length() > 0 && endDate.trim().length() > 0) {
			if (Integer.parseInt(endDate) < Integer.parseInt(startDate)) {
				showMessage("截止时间不能早于起始时间！");
				return false;
			}
		}

		// If either field is blank, daysBetween returns 0 and the range check passes.
		if (TradeWithDateActivity.daysBetween(startDate, endDate) > 30) {
			showMessage("查询间隔不超过30天！");
			return false;
		}

		// Clears the previous results before the new request is sent.
		setListAdapter((ListAdapter) null);

		boolean result = true;

		try {

			// The result reports only whether executeQuery threw; its own return value is not
			// used.
			executeQuery();

		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	protected abstract boolean executeQuery();
	
	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener(){
		// A new listener is returned on every call.
		return new TradeDateSetListener(this);	
	}

}
