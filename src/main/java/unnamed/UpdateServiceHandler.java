package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.widget.UpdateService;

/**
 * Bound to the creating thread's looper; handleMessage ignores every message it gets.
 */
public class UpdateServiceHandler extends Handler {

    final UpdateService service;
    
    public UpdateServiceHandler(UpdateService service) {
        super();
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
    }
    
}
