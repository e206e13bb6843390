/*
 * Reads client_risklevel from each message's data Bundle and passes it to submitWithRiskFlag. The
 * message's what and obj are ignored, and a missing key passes null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.fund.FundRengouActivity;

public class RengouHandler extends Handler {
	final FundRengouActivity activity;

	public RengouHandler( FundRengouActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message message ) {
		FundRengouActivity.submitWithRiskFlag( this.activity, message.getData().getString( "client_risklevel" ) );
	}
}
