/*
 * Shows a futures account bill for a chosen day or month in a WebView. initView wires a day/month
 * radio group, a data-type spinner, a read-only date field and search and confirm buttons to
 * listener objects built with this activity, and fills the date field and the date field with
 * today's date. queryBill turns the spinner position and the day/month choice into a request map
 * and sends it with handler30 as the reply target. The static accessors below take the activity as
 * an argument, which lets code outside the class read or change its private date, date target
 * field, WebView, confirm button and handler.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.hazq.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import unnamed.BillDateSetListener;
import unnamed.BillDateTouchListener;
import unnamed.BillDayCheckListener;
import unnamed.BillClickListener;
import unnamed.BillHandler;
import unnamed.BillRadioGroupListener;
import unnamed.TradeRequestHelper;
import unnamed.AmountFormatter;

public class BillActivity extends TradeAbstractActivity {
	RadioGroup radioGroup;
	Button searchButton2,confirmButton;
	Spinner dataTypeSpinner;
	RadioButton dayRadioButton;
	public RadioButton monthRadioButton;
	public EditText dateEditText;
	WebView contentsWebView;
	/**
	 * Date string used by queryBill; the month branch takes its first six characters as a prefix,
	 * so a shorter value there would throw StringIndexOutOfBoundsException.
	 */
	private String date;
	/**
	 * The same listener instance is attached to both the search and the confirm button.
	 */
	private View.OnClickListener clickListener = new BillClickListener(this);
	

	@Override
	protected DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new BillDateSetListener(this);
	}

	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.ftt_zhangdan);
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		// The layout has to be set before initView, because every findViewById there looks up
		// views in it.
		setContentView(R.layout.trade_futures_bill_activity);
		initView();
	}

	private void initView() {
		radioGroup = (RadioGroup) findViewById(R.id.billradiogroup);
		radioGroup.setOnCheckedChangeListener(new BillRadioGroupListener(this));
		
		dataTypeSpinner = (Spinner) findViewById(R.id.billdatatype);
		// queryBill maps spinner positions 0, 1 and 2 to request codes, so reordering these labels
		// changes what is sent.
		String[] datatype = { "明细", "汇总", "汇总+明细" };
		ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, datatype);
		myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dataTypeSpinner.setAdapter(myAdapter);
		dayRadioButton = (RadioButton) findViewById(R.id.dayrb);
		monthRadioButton = (RadioButton) findViewById(R.id.monthrb);
		searchButton2 = (Button) findViewById(R.id.search_btn);
		searchButton2.setOnClickListener(clickListener);

		contentsWebView = (WebView) findViewById(R.id.contents);
		contentsWebView.setHorizontalScrollBarEnabled(true);
		contentsWebView.setHorizontalScrollbarOverlay(true);
		contentsWebView.getSettings().setBuiltInZoomControls(false);

		confirmButton = (Button) findViewById(R.id.confirmzhangdan_btn);
		confirmButton.setOnClickListener(clickListener);
		// Confirm starts disabled; nothing in this class enables it, but other code can reach it
		// through getConfirmButton.
		confirmButton.setEnabled(false);

		dateEditText = (EditText) findViewById(R.id.serchdateET);
		// With no input type and no focus, typing is disabled, and the date is changed through the
		// touch listener or by code.
		dateEditText.setInputType(InputType.TYPE_NULL);
		dateEditText.setFocusable(false);
		dateEditText.setOnTouchListener(new BillDateTouchListener(this));
		// Today's date is the default, and the same string is stored in date, shown as text and
		// kept as the view's tag.
		date = AmountFormatter.formatDate(Calendar.getInstance());
		dateEditText.setText(date);
		dateEditText.setTag(date);
		dayRadioButton.setOnCheckedChangeListener(new BillDayCheckListener(this));
	}
	
	private void queryBill() {
		showLoading();
		// spinner position 0: detail, 1: summary, 2: summary + detail
		String total_type = "1";
		// Example: position 1 sends total_type "2", position 2 sends "0", and position 0 or any
		// other keeps "1".
		if (dataTypeSpinner.getSelectedItemPosition() == 1) {
			total_type = "2";
		} else if (dataTypeSpinner.getSelectedItemPosition() == 2) {
			total_type = "0";
		}
		final Map<String, String> map = new HashMap<String, String>();
		map.put("total_type", total_type);
		map.put("money_type", "0");
		// In both branches start_date and begin_date carry the same value; in day mode all three
		// keys use date unchanged.
		if (dayRadioButton.isChecked()) {
			map.put("start_date", date);
			map.put("begin_date", date);
			map.put("end_date", date);
		} else {
			// monthly bill: from the first to the last possible day of the month
			final String date2 = date.substring(0, 6);
			map.put("start_date", date2 + "01");
			map.put("begin_date", date2 + "01");
			map.put("end_date", date2 + "31");
		}
		// The reply is delivered to handler30, not to the base class handler.
		TradeRequestHelper.queryNoopMap(map, handler30);
	}
	
	/**
	 * Field initialisers run during construction, so this handler exists before initContent runs,
	 * even though it is declared below queryBill.
	 */
	private Handler handler30 = new BillHandler(this);

	/**
	 * dateTimeInput is not declared here, so it is inherited from TradeAbstractActivity; this
	 * stores the field and returns the same EditText.
	 */
	public static EditText setDateTargetEdit(BillActivity activity, EditText editText) {
		activity.dateTimeInput = editText;
		return editText;
	}

	public static String getDate(BillActivity activity) {
		return activity.date;
	}

	/**
	 * Appends value to the current date and stores the result, e.g. date "ab" and value 5 give
	 * "ab5", which is also returned.
	 */
	public static String appendDate(BillActivity activity, Object value) {
		return activity.date = activity.date + value;
	}

	public static String setDate(BillActivity activity, String date) {
		activity.date = date;
		return date;
	}

	public static EditText getDateTargetEdit(BillActivity activity) {
		return activity.dateTimeInput;
	}

	/**
	 * Returns the same field as getDateTargetEdit.
	 */
	public static EditText fetchDateTargetEdit(BillActivity activity) {
		return activity.dateTimeInput;
	}

	public static WebView getContentsWebView(BillActivity activity) {
		return activity.contentsWebView;
	}

	public static Button getConfirmButton(BillActivity activity) {
		return activity.confirmButton;
	}

	public static Handler getHandler(BillActivity activity) {
		return activity.handler30;
	}

	/**
	 * Runs the full queryBill path, including showLoading and the request to handler30.
	 */
	public static void startQuery(BillActivity activity) {
		activity.queryBill();
	}
	
}
