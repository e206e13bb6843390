/*
 * Date-range screen on TradeListActivity. Both date fields are read-only and, like the search
 * button, send their clicks to one FuZBDLSClickListener bound to this activity. Picked dates
 * arrive through FuZBDLSDateSetListener. The static accessors give such helpers access to the
 * inherited dateTimeInput. initView lays out the views, reads the dates into a request map and
 * then defers to the superclass, and submitQuery asks for the session account with the reply going
 * to messageHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.BankTransferRequest;
import unnamed.FuZBDLSClickListener;
import unnamed.FuZBDLSDateSetListener;

/**
 * 
 * <p>
 * Description:负债变动流水
 * </p>	
 * 
 */
public class FuZBDLSActivity extends TradeListActivity {
	
	protected EditText startDateInput;
	protected EditText endDateInput;
	protected String sourcePage = "";
	
	/**
	 * One instance serves both date fields and the search button, so any handling that differs by
	 * view is done inside that listener.
	 */
	private View.OnClickListener dateClickListener = new FuZBDLSClickListener(this); 
    
	/**
	 * Lets code that holds only the activity read its inherited dateTimeInput field.
	 */
	public static EditText getInputField(FuZBDLSActivity activity){
		return activity.dateTimeInput;
	}
	
	/**
	 * Replaces the activity's dateTimeInput and returns the same EditText, so the call can be used
	 * as an expression.
	 */
	public static EditText setInputField(FuZBDLSActivity activity, EditText dateTimeInput){
		activity.dateTimeInput = dateTimeInput;
		return dateTimeInput;
	}
	
    @Override
    public boolean submitQuery(){
		// The loading indicator is shown before the request, and the session-account reply is
		// delivered to messageHandler.
		showLoading();
		BankTransferRequest.querySessionAccount(messageHandler);
		return false;
	}
    
    public void initViews(){
    	setContentView(R.layout.trade_stocklist_activity);
    	
        startDateInput = (EditText) this.findViewById(R.id.startdateET);
        endDateInput = (EditText) this.findViewById(R.id.enddateET);
    	
        // TYPE_NULL together with setFocusable(false) keeps the soft keyboard away, so these
        // fields change only through the click listener and the date picker.
        startDateInput.setInputType(InputType.TYPE_NULL);
        startDateInput.setOnClickListener(dateClickListener);
        startDateInput.setFocusable(false);
        endDateInput.setInputType(InputType.TYPE_NULL);
        endDateInput.setOnClickListener(dateClickListener);
        endDateInput.setFocusable(false);
    	
        ((Button) this.findViewById(R.id.search_btn)).setOnClickListener(dateClickListener);
    }
	
	@Override
	public void initView(Bundle savedInstanceState) {
		// Assigned before super.initView runs.
		titleId = R.string.gfxq;
		// the date inputs only exist once the views are set up
		initViews();
		// The start text is stored under both start_date and begin_date, so the two keys always
		// hold the same value.
		Map<String, String> request = new HashMap<String, String>();
		String beginDate = startDateInput.getText().toString();
		request.put("start_date", beginDate);
		request.put("begin_date", beginDate);
		request.put("end_date", endDateInput.getText().toString());
		// Called last, after initViews has set the layout and wired the date fields.
		super.initView(savedInstanceState);
	}
	
	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.rr_fzbdls);
	}
	
    @Override
    protected DatePickerDialog.OnDateSetListener getDateSetListener(){
		return new FuZBDLSDateSetListener(this);
	}
	
}
