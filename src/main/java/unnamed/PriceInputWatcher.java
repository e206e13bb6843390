/*
 * Watches the price field. When the text holds a letter, the field is rewritten, a numbers-only
 * message is shown and the field ends up empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;

public class PriceInputWatcher implements TextWatcher {

	final NewthridmarketEntrustBaseActivity activity;

	boolean alertShown;

	public PriceInputWatcher(NewthridmarketEntrustBaseActivity activity){
		this.activity=activity;
		alertShown=false;
	}


	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Matches any text that holds at least one letter in any case. For example,
		// "12ab3" and "1a2b" both match.
		if(s!=null&&s.toString().matches("(?is).*[a-z].*")){
			// The flag is set before the field is rewritten because each setText calls this method
			// again. While it is true, nested calls with letters do nothing, and the final empty
			// text resets it to false.
			if(!alertShown){
				alertShown=true;
				activity.priceEdit.setText(count==1?"":s.subSequence(0,count-1));
				Editable editable=activity.priceEdit.getText();
				activity.priceEdit.setSelection(editable.length());
				activity.showMessage("请输入数字!");
				activity.priceEdit.setText("");
			}
		}else alertShown=false;

	}
}
