/*
 * Repeating task started by a long press: moves the KlineView cursor toward the stored touch x,
 * then reposts itself every 200 ms until the view reports that the cursor has stopped.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;

public class KlineRefreshTask implements Runnable {

    final KlineView kline;
    
    public KlineRefreshTask(KlineView kline) {
        this.kline = kline;
    }
    
    @Override
    public void run() {
        KlineView.moveCursor(kline, KlineView.getTouchX(kline));
        if(!KlineView.isCursorStopped(kline)){
            KlineView.getRefreshHandler(kline).postDelayed(KlineView.getRefreshTask(kline),200);
        }
        
    }
    
}
