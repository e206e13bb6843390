package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class EntrustPriceFocusListener implements View.OnFocusChangeListener {
	final NewthridmarketEntrustBaseActivity activity;
	
	public EntrustPriceFocusListener(NewthridmarketEntrustBaseActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Saves the text when focus arrives. When focus leaves, queryEnableAmount runs only if
		// the text differs from what was saved.
		if(hasFocus){
			NewthridmarketEntrustBaseActivity.setDialogText(activity, ((TextView)v).getText().toString());
		}else{
			if(!((TextView)v).getText().toString().equals(NewthridmarketEntrustBaseActivity.getDialogText(activity)))
				activity.queryEnableAmount();
		}
	}

	
}
