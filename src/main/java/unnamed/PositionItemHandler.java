package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangItemActivity;

/**
 * PositionItemHandler is the handler of a position item screen; it only
 * performs the default message handling.
 */
public class PositionItemHandler extends Handler {

	final DangQianChiCangItemActivity activity;
	
	public PositionItemHandler(DangQianChiCangItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only the base Handler processing runs; nothing specific to this screen.
		super.handleMessage(msg);
	}
}
