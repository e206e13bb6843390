package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangActivity;

/**
 * PositionEmptyHandler is a handler for a DangQianChiCangActivity that
 * ignores all messages.
 */
public class PositionEmptyHandler extends Handler {

	final DangQianChiCangActivity activity;
	
	public PositionEmptyHandler(DangQianChiCangActivity activity) {
		this.activity = activity;
	}

	/**
	 * Empty override: messages sent to this handler have no effect.
	 */
	@Override
	public void handleMessage(Message msg) {
	}
}
