/*
 * Receives network responses and forwards each one, unchanged, as the obj of a message sent to the
 * activity's handler3. The event is then processed on that handler's thread rather than inside the
 * network callback.
 */
package unnamed;

import android.os.Message;

import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;

public class HomeNetworkListener extends NetworkListener {
	final HomeConfigActivity activity;
	
    public HomeNetworkListener(HomeConfigActivity activity) {
    	this.activity = activity;
	}
    
	@Override
	public void onNetResponse(INetworkEvent event) {
		Message msg = activity.handler3.obtainMessage();
		msg.obj = event;
		activity.handler3.sendMessage(msg);
	}
}
