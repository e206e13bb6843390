/*
 * Starts a page load when a drag pulls against the end of an AbstractListActivity's list. When a
 * touch scroll starts, it stores in lastY the screen Y of the edge row: the first child when
 * activity.scrollable is false, the last child when it is true. When the list then flings or
 * settles, an unchanged Y at that row means the list could not move. If the list also sits at the
 * matching end, the listener sets loading and calls dispatchScroll. While loading stays set, no
 * second dispatch happens.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

/**
 * 列表滑动handler
 * 
 * 
 */
public class AbstractListScrollListener implements AbsListView.OnScrollListener {
    final AbstractListActivity activity;
    private int firstPosition;
    private int childNum;
    private int lastPosition;
    private int totalCount;
    private int lastY;

    public AbstractListScrollListener(AbstractListActivity a) {
        activity = a;
        firstPosition = 0;
        childNum = 0;
        lastPosition = 0;
        totalCount = 0;
    }

    public void onScroll(AbsListView absListView, int i, int j, int k) {
        int ai[] = new int[2];

        View lastView = absListView.getChildAt((i + j) - 1);
        if(lastView != null ){
            lastView.getLocationInWindow(ai);
        }
    }

    public void onScrollStateChanged(AbsListView absListView, int i) {
        int ai[];
        switch (i) {
        default:
            break;

        // 1 is SCROLL_STATE_TOUCH_SCROLL, where the reference Y is recorded.
        case 1: // '\001'
            firstPosition = absListView.getFirstVisiblePosition();
            lastPosition = absListView.getLastVisiblePosition();
            childNum = absListView.getChildCount();
            totalCount = absListView.getCount();
            // Preset to Integer.MAX_VALUE so that, if no edge child exists, lastY holds a value no
            // real screen Y matches and no load fires.
            ai = (new int[] { 0x7fffffff, 0x7fffffff });
            try {
                // With no children the first-child branch runs, and getChildAt(0) is then null,
                // which leaves the preset in place.
                if (!activity.scrollable || childNum < 1) {
                    if(absListView != null && absListView.getChildAt(0) != null){
                        absListView.getChildAt(0).getLocationOnScreen(ai);
                    }
                } else {
                    if(absListView != null && absListView.getChildAt(childNum - 1) != null){
                        absListView.getChildAt(childNum - 1).getLocationOnScreen(ai);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastY = ai[1];
            break;

        // 0 is SCROLL_STATE_IDLE; 2, below, is SCROLL_STATE_FLING and runs the same check.
        case 0: // '\0'
            firstPosition = absListView.getFirstVisiblePosition();
            lastPosition = absListView.getLastVisiblePosition();
            childNum = absListView.getChildCount();
            totalCount = absListView.getCount();
            // Zeros stay if the edge child is missing, so ai[1] is 0 in the comparison.
            ai = (new int[2]);
            if (activity.scrollable) {
                if( absListView != null && absListView.getChildAt(childNum - 1) != null){
                    absListView.getChildAt(childNum - 1).getLocationOnScreen(ai);
                }
            } else {
                if(absListView != null && absListView.getChildAt(0) != null){
                    absListView.getChildAt(0).getLocationOnScreen(ai);
                }
            }
            // Example: scrolling down, the last row is at screen Y 900 when the drag starts and
            // still at 900 now, and lastPosition equals totalCount - 1, so the next page is
            // dispatched.
            if (ai[1] == lastY) {
                // Top edge: the first row is visible while scrolling up.
                if (firstPosition == 0 && !activity.scrollable && !AbstractListActivity.isLoading(activity)) {
                    AbstractListActivity.setLoading(activity, true);
                    AbstractListActivity.dispatchScroll(activity, firstPosition, lastPosition, childNum, totalCount);
                } else if (lastPosition == totalCount - 1 && activity.scrollable
                        && !AbstractListActivity.isLoading(activity)) {
                    AbstractListActivity.setLoading(activity, true);
                    AbstractListActivity.dispatchScroll(activity, firstPosition, lastPosition, childNum, totalCount);
                }
            }
            break;

        case 2: // '\002'
            firstPosition = absListView.getFirstVisiblePosition();
            lastPosition = absListView.getLastVisiblePosition();
            childNum = absListView.getChildCount();
            totalCount = absListView.getCount();
            ai = (new int[2]);
            if (activity.scrollable) {
                if(absListView != null && absListView.getChildAt(childNum - 1) != null){
                    absListView.getChildAt(childNum - 1).getLocationOnScreen(ai);
                }
            } else {
                if(absListView != null && absListView.getChildAt(0) != null){
                    absListView.getChildAt(0).getLocationOnScreen(ai);
                }
            }
            if (ai[1] == lastY) {
                if (firstPosition == 0 && !activity.scrollable && !AbstractListActivity.isLoading(activity)) {
                    AbstractListActivity.setLoading(activity, true);
                    AbstractListActivity.dispatchScroll(activity, firstPosition, lastPosition, childNum, totalCount);
                } else if (lastPosition == totalCount - 1 && activity.scrollable
                        && !AbstractListActivity.isLoading(activity)) {
                    AbstractListActivity.setLoading(activity, true);
                    AbstractListActivity.dispatchScroll(activity, firstPosition, lastPosition, childNum, totalCount);
                }
            }
            break;
        }
    }

}
