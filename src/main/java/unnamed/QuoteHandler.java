/*
 * A Handler holding a QuoteActivity whose handleMessage only defers to the base Handler, so
 * messages sent to it are received but not acted on.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.other.QuoteActivity;

public class QuoteHandler extends Handler {
	
	final QuoteActivity mActivity;
	
	/**
	 * 构造函数
	 * 
	 * @param quoteActivity
	 */
	public QuoteHandler (final QuoteActivity quoteActivity) {
		
		mActivity = quoteActivity;
	}
	
	public void handleMessage (Message msg) {
		
        super.handleMessage(msg);
	}
}
