package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangActivity;

/**
 * PositionActivityHandler is a handler for a DangQianChiCangActivity that
 * ignores all messages.
 */
public class PositionActivityHandler extends Handler {

	final DangQianChiCangActivity activity;
	
	public PositionActivityHandler(DangQianChiCangActivity activity) {
		this.activity = activity;
	}

	/**
	 * Empty override: messages sent to this handler have no effect.
	 */
	@Override
	public void handleMessage(Message msg) {
	}
}
