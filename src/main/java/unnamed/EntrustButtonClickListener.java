/*
 * Dispatches clicks on the entrust form by view id. Submit and clear call the activity, and the
 * plus and minus buttons step the price and amount fields. A price steps at its typed decimal
 * count, from 1 to 4, so 12.35 steps by 0.01, and a whole-number price steps by 1. The amount
 * steps by 100. After either price button, queryEnableAmount runs whether or not the text parsed.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketEntrustBaseActivity;
import com.wellebex.winner.hazq.R;

import java.text.DecimalFormat;

public class EntrustButtonClickListener implements View.OnClickListener {
	final NewthridmarketEntrustBaseActivity activity;
	public EntrustButtonClickListener(NewthridmarketEntrustBaseActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submit_button:
			activity.submitEntrust();
			break;
		case R.id.clear_button:
			activity.clearInputs();
			break;
		case R.id.price_reduce_bt :
			String price = activity.priceEdit.getText().toString();
			// A price with no decimal point is stepped as an integer, and a result of 0 or below
			// leaves the text as it was, so 1 stays 1.
			if (price.indexOf(".") == -1) {
				// Empty or non-numeric text throws NumberFormatException, which is only printed,
				// so the field keeps its text.
				try {
					Integer intvalue = Integer.valueOf(Integer.parseInt(price)).intValue();
					intvalue = intvalue.intValue() - 1;
					if (intvalue > 0) {activity.priceEdit.setText(intvalue + "");}
				} catch (NumberFormatException e) {
					e.printStackTrace();}
			} else if (price.indexOf(".") != -1) {
				try {
				double arithmeticVal = Double.parseDouble(price);
				// when the step would not stay positive, fall through to the next finer step
				switch (price.length() - price.indexOf(".") - 1) {
				// Subtractions accumulate across the cases. For "0.1", case 1 gives 0.0, then case
				// 2 gives -0.01, case 3 gives -0.011 and case 4 gives -0.0111. None is positive,
				// so the text stays "0.1", while "0.2" becomes "0.1".
				case 1:
					arithmeticVal = arithmeticVal - 0.1;
					if (arithmeticVal > 0) {
						// DecimalFormat rounds the double back to the typed decimal count, which
						// hides binary error such as 0.30000000000000004.
						price = new DecimalFormat("0.0").format(arithmeticVal);
						break;
					}
				case 2:
					arithmeticVal = arithmeticVal - 0.01;
					if (arithmeticVal > 0) {
						price = new DecimalFormat("0.00").format(arithmeticVal);
						break;
					}
				case 3:
					arithmeticVal = arithmeticVal - 0.001;
					if (arithmeticVal > 0) {
						price = new DecimalFormat("0.000").format(arithmeticVal);
						break;
					}
				case 4:
					arithmeticVal = arithmeticVal - 0.0001;
					if (arithmeticVal > 0)
						price = new DecimalFormat("0.0000").format(arithmeticVal);
				}
				// With zero or five or more digits after the point, such as "3." or "1.23456", no
				// case matches and the original text is written back.
				activity.priceEdit.setText(price);
				} catch (NumberFormatException e) {e.printStackTrace();}
			}
			activity.queryEnableAmount();
			break;
		case R.id.price_add_bt:
			price = activity.priceEdit.getText().toString();
			if (price.indexOf(".") == -1) {
				try {
					Integer intvalue = Integer.valueOf(Integer.parseInt(price)).intValue();
					intvalue = intvalue.intValue() + 1;
					activity.priceEdit.setText(intvalue + "");
				} catch (NumberFormatException e) {e.printStackTrace();
				}
			} else if (price.indexOf(".") != -1) {
				try {
				double arithmeticVal = Double.parseDouble(price);
				// Increments have no lower bound, so each case applies its own step and breaks.
				switch (price.length() - price.indexOf(".") - 1) {
				case 1:
					arithmeticVal = arithmeticVal + 0.1;
					price = new DecimalFormat("0.0").format(arithmeticVal);
					break;
				case 2:
					arithmeticVal = arithmeticVal + 0.01;
					price = new DecimalFormat("0.00").format(arithmeticVal);
					break;
				case 3:
					arithmeticVal = arithmeticVal + 0.001;
					price = new DecimalFormat("0.000").format(arithmeticVal);
					break;
				case 4:
					arithmeticVal = arithmeticVal + 0.0001;
					price = new DecimalFormat("0.0000").format(arithmeticVal);
					break;
				}
				activity.priceEdit.setText(price);
				} catch (NumberFormatException e) {e.printStackTrace();}
			}
			activity.queryEnableAmount();
			break;
		case R.id.numberreduce_bt:
			/** 减少数量 */
			String number = activity.amountEdit.getText().toString().trim();
			try {
				Integer intvalue = Integer.valueOf(Integer.parseInt(number)).intValue();
				intvalue = intvalue.intValue() - 100;
				// Amount never reaches 0 or below: 100 stays 100, and 250 becomes 150.
				if (intvalue > 0) {activity.amountEdit.setText(intvalue + "");}
			} catch (NumberFormatException e) {e.printStackTrace();}
			break;
		case R.id.number_et:
			activity.showMessage("深圳数量位数不能超过９位，上海委托数量不能超过８位");
			break;
		case R.id.numberadd_bt:
			/** 增加数量 */
			number = activity.amountEdit.getText().toString().trim();
			try {
				Integer intvalue = Integer.valueOf(Integer.parseInt(number)).intValue();
				intvalue = intvalue.intValue() + 100;
				activity.amountEdit.setText(intvalue + "");
			} catch (NumberFormatException e) {e.printStackTrace();}
			break;
		}
		
	}

}
