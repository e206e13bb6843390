/*
 * Routes clicks on the futures order form by view id. The four order buttons call
 * requestPlaceOrder with a direction and an open or close pair, the image buttons step the amount
 * or price box by one, and text views copy their shown value into a box.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;
import com.wellebex.winner.hazq.R;

/**
 * The futures order form: the four order buttons, the -/+ steppers of amount and price, a quote
 * price copied into the price box and a holding copied into the amount box.
 */
public class ButtonClickListener implements View.OnClickListener {
	final FuturesPuTongWeiTuoActivity activity;

	public ButtonClickListener( FuturesPuTongWeiTuoActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		int id = v.getId();
		if ( id == R.id.buy_open ) {
			FuturesPuTongWeiTuoActivity.requestPlaceOrder( activity, "买入", "开仓" );
		} else if ( id == R.id.sale_open ) {
			FuturesPuTongWeiTuoActivity.requestPlaceOrder( activity, "卖出", "开仓" );
		} else if ( id == R.id.buy_close ) {
			FuturesPuTongWeiTuoActivity.requestPlaceOrder( activity, "买入", "平仓" );
		} else if ( id == R.id.sale_close ) {
			FuturesPuTongWeiTuoActivity.requestPlaceOrder( activity, "卖出", "平仓" );
		} else if ( id == R.id.ImageButton03 || id == R.id.ImageButton04 ) {
			step( FuturesPuTongWeiTuoActivity.getAmountEt( activity ), id == R.id.ImageButton04 ? 1 : -1, true );
		} else if ( id == R.id.ImageButton01 || id == R.id.ImageButton02 ) {
			step( FuturesPuTongWeiTuoActivity.getPriceEt( activity ), id == R.id.ImageButton02 ? 1 : -1, false );
		} else if ( id == R.id.chicang_buy_tv || id == R.id.chicang_sell_tv ) {
			copy( (TextView) v, FuturesPuTongWeiTuoActivity.getAmountEt( activity ) );
		} else if ( v instanceof TextView ) {
			copy( (TextView) v, FuturesPuTongWeiTuoActivity.getPriceEt( activity ) );
		}
	}

	private static void copy( TextView from, EditText to ) {
		String text = from.getText().toString();
		// Empty text and the "--" placeholder are skipped, so the box keeps its value.
		if ( text.length() > 0 && !"--".equals( text ) ) {
			to.setText( text );
		}
	}

	private static void step( EditText edit, int delta, boolean whole ) {
		double value;
		// Unparsable text counts as 0, so an empty box goes to 1 on plus, and on minus goes to -1,
		// which is then clamped to 0.
		try {
			value = Double.parseDouble( edit.getText().toString() ) + delta;
		} catch ( NumberFormatException e ) {
			value = delta;
		}
		if ( value < 0 ) {
			value = 0;
		}
		// Amounts are truncated to whole numbers ("2.7" plus 1 shows "3"); prices keep the double
		// text, so "10.5" plus 1 shows "11.5".
		edit.setText( whole ? String.valueOf( (long) value ) : String.valueOf( value ) );
	}
}
