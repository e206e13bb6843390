/*
 * Spinner listener that fills the seat number field from the selected item's text, using the login
 * info's lookupSeat.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWDActivity;

public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	final DanBWDActivity activity;

	public SpinnerSelectListener(DanBWDActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		TextView tv = (TextView)view;
		TextView textView;
		// A null view or empty item text leaves the seat field unchanged.
		if(tv != null && !StringUtils.isEmpty(tv.getText())){
			textView = DanBWDActivity.getSeatNoView(activity);
			String str = tv.getText().toString();
			// Shows whatever lookupSeat returns for the selected text.
			textView.setText(DanBWDActivity.getLoginInfo(activity).lookupSeat(str));
		}
	}

	/**
	 * Clearing the selection does nothing, so the seat field keeps its last value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}

}
