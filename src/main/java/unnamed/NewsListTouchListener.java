/*
 * Tracks swipe direction on the news list. A press records its y coordinate as lastScrollTop;
 * later move and up events compare against it to set the list's initialized flag, and both reset
 * its requesting flag.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.widget.NewsListView;

public class NewsListTouchListener implements View.OnTouchListener {
    final NewsListView listView;

    public NewsListTouchListener(NewsListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_UP:
                // A y smaller than the press point means the finger moved up. Pressing at 400 and
                // reaching 350 sets the flag true, while 450 or 400 sets it false.
                if (event.getY() < NewsListView.getLastScrollTop(listView)) {
                    /* 手指上滑 */
                    NewsListView.setInitialized(listView, true);
                } else {
                    NewsListView.setInitialized(listView, false);
                }
                NewsListView.setRequesting(listView, false);
                break;
            case MotionEvent.ACTION_DOWN:
                Log.d("NewsListView", " touch Y");
                NewsListView.setLastScrollTop(listView, (int) event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getY() < NewsListView.getLastScrollTop(listView)) {
                    /* 手指上滑 */
                    NewsListView.setInitialized(listView, true);

                } else {
                    NewsListView.setInitialized(listView, false);
                }
                NewsListView.setRequesting(listView, false);
                break;
            default:
                break;
        }
        // Returning false lets the list keep handling the touch for scrolling.
        return false;
    }
}
