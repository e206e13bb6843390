/*
 * Routes every message delivered to this handler to the activity's handleResponse and ignores the
 * message contents. Any posted message therefore triggers the same response handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;

/**
 * 
 * 营业部信息页面的消息处理
 * 
 */
public class PartmentInfoHandler extends Handler {
	
	final BusinessPartmentInfoActivity activity;

	public PartmentInfoHandler (BusinessPartmentInfoActivity activity) {
		
		this.activity = activity;

	}
	
	public void handleMessage (Message msg) {
		
		activity.handleResponse();
	}
}
