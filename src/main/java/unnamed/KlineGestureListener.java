/*
 * Turns touch gestures on a KlineView into chart actions. A GestureDetector calls these methods.
 * Vertical flings send arrow key codes to the view, and scrolls and presses move the cursor bar or
 * shift the visible window. A long press starts the repeating KlineRefreshTask, and a tap on the
 * indicator button switches indicators. Each handler writes the view's cursorIndex and startIndex
 * fields directly and calls refresh to redraw.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;

public class KlineGestureListener implements GestureDetector.OnGestureListener{
    
    final KlineView kline;
    
    public KlineGestureListener(KlineView kline) {
        this.kline = kline;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    /**
     * 快速滑动监听
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        boolean result = false;  

        // Only mostly vertical flings count: velocityX 100 with velocityY -800 sends 19, while a
        // mostly horizontal fling returns false and does nothing.
        if (Math.abs(velocityY) > Math.abs(velocityX)) {  
            // 19、20 为方向键上、下的键值
            if (velocityY > 0) { 
                KlineView.handleKeyCode(kline, 20);  
            } else {  
                KlineView.handleKeyCode(kline, 19);
            }  
            result = true;  
        }  

        return result;  
    }

    /**
     * 长按后记录按下位置并开始刷新
     */
    @Override
    public void onLongPress(MotionEvent e) {
        // The touch x is stored first because the refresh task reads it each time it runs.
        float x = e.getX();
        KlineView.setTouchX(kline,x);
        KlineView.getRefreshHandler(kline).post(KlineView.getRefreshTask(kline));
    }

    /**
     * 滑动监听
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        
       
        // Without data there is nothing to point at, so the scroll is not consumed.
        if(KlineView.getData(kline) == null)   return false;
        float x=e2.getX();
        if(x>=KlineView.getChartLeft(kline)&&x<=KlineView.getChartLeft(kline)+KlineView.getChartWidth(kline)){
            kline.cursorIndex = (int)((x-KlineView.getChartLeft(kline))*241/KlineView.getChartWidth(kline));
        }
        // Inside the chart the cursor becomes the one-based bar under the finger: with chart left
        // 10 and bar width 4, x = 30 gives (30 - 10) / 5 + 1 = 5. This replaces the value computed
        // just above whenever x lies within the chart minus its last 2 pixels.
        if(x>=KlineView.getChartLeft(kline)&&x<KlineView.getChartLeft(kline)+KlineView.getChartWidth(kline)-2.0F){                
            kline.cursorIndex=(int) ((x-KlineView.getChartLeft(kline))/(kline.barWidth+1)+1.0F);
        }else if(x<KlineView.getChartLeft(kline)){
                if(kline.startIndex>0)
                    kline.startIndex=kline.startIndex-1;
                else 
                    kline.startIndex=0;
        }else{
               if(kline.startIndex+KlineView.getVisibleCount(kline)<KlineView.getData(kline).getDataSize()-1)
                    kline.startIndex=kline.startIndex+1;                             
        }
        // Clamps the cursor to the data size. Then, when the window starts inside the data, it
        // keeps startIndex plus cursorIndex from passing the end: 100 points with startIndex 90
        // cap the cursor at 10.
        if(kline.cursorIndex>KlineView.getData(kline).getDataSize())
            kline.cursorIndex=KlineView.getData(kline).getDataSize();
        if(kline.cursorIndex+kline.startIndex>KlineView.getData(kline).getDataSize()&&KlineView.getData(kline).getDataSize()>kline.startIndex)
            kline.cursorIndex=KlineView.getData(kline).getDataSize()-kline.startIndex;
        kline.refresh();
        return true;
    }

    /**
     * 按下且未移动时触发
     */
    @Override
    public void onShowPress(MotionEvent e) {
        float x = e.getX();
        float y=e.getY();        
        // Presses on the indicator button are left to onSingleTapUp; elsewhere in the chart the
        // cursor jumps to the pressed bar, using the same formula and clamping as onScroll.
        if(x>KlineView.getIndicatorButtonLeft(kline)&&x<KlineView.getIndicatorButtonLeft(kline)+KlineView.getIndicatorButtonWidth(kline)&&y>KlineView.getIndicatorButtonTop(kline)&&y<KlineView.getIndicatorButtonTop(kline)+KlineView.getIndicatorButtonHeight(kline)){ 
           }else{
                if(KlineView.getData(kline)!=null&&x>KlineView.getChartLeft(kline)&&x<KlineView.getChartLeft(kline)+KlineView.getChartWidth(kline)){
                    kline.cursorIndex=(int) ((x-KlineView.getChartLeft(kline))/(kline.barWidth+1)+1.0F);
                    if(kline.cursorIndex>KlineView.getData(kline).getDataSize())
                        kline.cursorIndex=KlineView.getData(kline).getDataSize();
                    if(kline.cursorIndex+kline.startIndex>KlineView.getData(kline).getDataSize()&&KlineView.getData(kline).getDataSize()>kline.startIndex)
                        kline.cursorIndex=KlineView.getData(kline).getDataSize()-kline.startIndex;
                }
                // Redraws even when the press was outside the chart or no data was loaded.
                kline.refresh();
           }
    }

    /**
     * 手指按下到松开的时间非常短且未有滑动，触发该事件。
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y=e.getY();
        
        if(x>KlineView.getIndicatorButtonLeft(kline)&&x<KlineView.getIndicatorButtonLeft(kline)+KlineView.getIndicatorButtonWidth(kline)&&y>KlineView.getIndicatorButtonTop(kline)&&y<KlineView.getIndicatorButtonTop(kline)+KlineView.getIndicatorButtonHeight(kline)){            
            // The modulo keeps the index within 0 to 4 for non-negative values, so a next index of
            // 5 wraps back to 0.
            kline.setIndicator(KlineView.nextIndicatorIndex(kline)%5);
          kline.refresh();
          return true;
       }
        
        // Taps outside the button are not consumed.
        return false;
    }
}
