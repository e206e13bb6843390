/*
 * Each message carries the client's risk level under "client_risklevel" in its data bundle, and
 * that value is passed to maskAccount; a missing key passes null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.fund.FundShengouActivity;

public class FundPageController extends Handler {
	final FundShengouActivity activity;

	public FundPageController( FundShengouActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message message ) {
		this.activity.maskAccount( message.getData().getString( "client_risklevel" ) );
	}
}
