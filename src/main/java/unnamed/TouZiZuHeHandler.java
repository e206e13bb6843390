/*
 * Handler bound to TouZiZuHeActivity whose handleMessage is empty, so every message sent to it is
 * dropped without effect.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;

public class TouZiZuHeHandler extends Handler{

	final TouZiZuHeActivity touZiZuHeActivity;

	public TouZiZuHeHandler(TouZiZuHeActivity touZiZuHeActivity) {
		this.touZiZuHeActivity = touZiZuHeActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		
	}

}
