/*
 * The submit button runs the activity's validation step and the clear button resets the inputs;
 * clicks from views with any other id are ignored.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;
import com.wellebex.winner.hazq.R;

public class ConvertClickListener implements View.OnClickListener {
	final FundPanHouZhuanHuanActivity activity;

	public ConvertClickListener( FundPanHouZhuanHuanActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View view ) {
		if ( view.getId() == R.id.submit_button ) {
			FundPanHouZhuanHuanActivity.triggerValidate( this.activity );
		} else if ( view.getId() == R.id.clear_button ) {
			this.activity.resetInputs();
		}
	}
}
