/*
 * Acts only in afterTextChanged, deleting whatever follows the second decimal digit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

/**
 * Keeps the conversion amount to two decimal places.
 */
public class AmountTextWatcher implements TextWatcher {
	final FundPanHouZhuanHuanActivity activity;

	public AmountTextWatcher( FundPanHouZhuanHuanActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
	}

	@Override
	public void onTextChanged( CharSequence s, int start, int before, int count ) {
	}

	@Override
	public void afterTextChanged( Editable s ) {
		int dot = s.toString().indexOf( '.' );
		// "12.3456": dot at 2, length 7, 5 > 3, so index 5 onward goes, leaving "12.34"; the
		// delete runs this watcher again, which then stops.
		if ( dot >= 0 && s.length() - dot > 3 ) {
			s.delete( dot + 3, s.length() );
		}
	}
}
