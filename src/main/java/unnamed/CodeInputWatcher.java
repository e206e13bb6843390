package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;

/**
 * Each change of the contract code (up to maxLength characters) asks for matching codes of the
 * given type (217); the request's event id becomes the selected index the reply must match.
 */
public class CodeInputWatcher implements TextWatcher {
	final FuturesPuTongWeiTuoActivity activity;
	private final int codeType;
	private final int maxLength;

	public CodeInputWatcher( FuturesPuTongWeiTuoActivity activity, int codeType, int maxLength ) {
		this.activity = activity;
		this.codeType = codeType;
		this.maxLength = maxLength;
	}

	@Override
	public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
	}

	@Override
	public void onTextChanged( CharSequence s, int start, int before, int count ) {
	}

	@Override
	public void afterTextChanged( Editable s ) {
		if ( s.length() > 0 && s.length() <= maxLength ) {
			FuturesPuTongWeiTuoActivity.setSelectedIndex( activity,
					TradeRequestHelper.queryStockEx( FuturesPuTongWeiTuoActivity.getHandler( activity ), codeType, s.toString() ) );
		}
	}
}
