/*
 * Any click on a suggestion row asks the activity for a quote; the row's position, view and id are
 * not used here.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.futures.FuturesPuTongWeiTuoActivity;

/**
 * Picking a suggested contract loads its quote.
 */
public class CodeSelectListener implements AdapterView.OnItemClickListener {
	final FuturesPuTongWeiTuoActivity activity;

	public CodeSelectListener( FuturesPuTongWeiTuoActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
		FuturesPuTongWeiTuoActivity.requestStockQuote( activity );
	}
}
