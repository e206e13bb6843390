/*
 * Works with NewListTouchListener to load the next page or refresh when a drag pushes against an
 * end of a NewAbstractListActivity's list. The touch listener sets hasNextPage from the drag
 * direction and clears loading. When a touch scroll starts, this listener stores the screen Y of
 * the edge row in the activity's offset: the last child if hasNextPage, else the first. When the
 * list flings or goes idle, it compares that row's Y with offset. Equal means the list did not
 * move, so it sets loading and calls loadPage for an upward drag or refresh for a downward one.
 */
package unnamed;

import android.widget.AbsListView;

import com.wellebex.winner.application.hsactivity.base.activity.NewAbstractListActivity;

/**
 * 滚动监听handler
 *
 */
public class NewListScrollListener implements AbsListView.OnScrollListener {
    final NewAbstractListActivity activity;

    public NewListScrollListener(NewAbstractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view == null)
            return;
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                int[] screenLocation = (new int[] { Integer.MAX_VALUE, Integer.MAX_VALUE });
                // If the edge child is missing, offset keeps whatever the touch listener stored.
                if (NewAbstractListActivity.hasNextPage(activity)) {
                    int childCount = view.getChildCount();
                    if (view.getChildAt(childCount - 1) != null) {
                        view.getChildAt(childCount - 1).getLocationOnScreen(screenLocation);
                        NewAbstractListActivity.setOffset(activity,screenLocation[1]);
                    }
                } else {
                    if (view.getChildAt(0) != null) {
                        view.getChildAt(0).getLocationOnScreen(screenLocation);
                        NewAbstractListActivity.setOffset(activity,screenLocation[1]);
                    }
                }
                break;
            case SCROLL_STATE_FLING:
                // Zeros are compared when the edge child is missing.
                screenLocation = new int[2];
                if (NewAbstractListActivity.hasNextPage(activity)) {
                    int childCount = view.getChildCount();
                    if (view.getChildAt(childCount - 1) != null) {
                        view.getChildAt(childCount - 1).getLocationOnScreen(screenLocation);
                    }
                    // Example: the last row sat at screen Y 1200 when the drag began and is still
                    // at 1200, so the list is at its end and the next page loads. Loading then
                    // blocks another call until the touch listener clears it.
                    if (screenLocation[1] == NewAbstractListActivity.getOffset(activity) && !NewAbstractListActivity.isLoading(activity)) {
                        NewAbstractListActivity.setLoading(activity,true);
                        activity.loadPage();
                    }
                } else {
                    if (view.getChildAt(0) != null) {
                        view.getChildAt(0).getLocationOnScreen(screenLocation);
                    }
                    if (screenLocation[1] == NewAbstractListActivity.getOffset(activity) && !NewAbstractListActivity.isLoading(activity)) {
                        NewAbstractListActivity.setLoading(activity,true);
                        activity.refresh();
                    }
                }
                break;
            // Idle runs the same check as a fling.
            case SCROLL_STATE_IDLE:
                screenLocation = new int[2];
                if (NewAbstractListActivity.hasNextPage(activity)) {
                    int childCount = view.getChildCount();
                    if (view.getChildAt(childCount - 1) != null) {
                        view.getChildAt(childCount - 1).getLocationOnScreen(screenLocation);
                    }
                    if (screenLocation[1] == NewAbstractListActivity.getOffset(activity) && !NewAbstractListActivity.isLoading(activity)) {
                        NewAbstractListActivity.setLoading(activity,true);
                        activity.loadPage();
                    }
                } else {
                    if (view.getChildAt(0) != null) {
                        view.getChildAt(0).getLocationOnScreen(screenLocation);
                    }
                    if (screenLocation[1] == NewAbstractListActivity.getOffset(activity) && !NewAbstractListActivity.isLoading(activity)) {
                        NewAbstractListActivity.setLoading(activity,true);
                        activity.refresh();
                    }
                }
                break;
        }
    }
}
