/*
 * Pages an AbstractListActivity's list from the D-pad. Up on the first row asks for the previous
 * page, and down on the last row asks for the next one. At the top (offset 0), or when offset +
 * itemCount equals getHeaderViewCount, the edge toast shows instead. Only the first key-down of a
 * press acts. The scrollable flag it sets (false for up, true for down) is also read by
 * AbstractListScrollListener. It mostly returns false, so the list still moves its own selection.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractListActivity;

public class AbstractListKeyListener implements View.OnKeyListener {

    final AbstractListActivity activity;
    private int childCount;
    private int itemCount;
    private int selectedPosition;

    public AbstractListKeyListener(AbstractListActivity activity) {
        this.activity = activity;
        childCount = 0;
        itemCount = 0;
        selectedPosition = 0;
    }

    public boolean onKey(View v, int keyCode, KeyEvent keyevent) {
        if (keyevent.getRepeatCount() != 0)
            return false;
        // Action 1 is KeyEvent.ACTION_UP, so only key-down events go on.
        if (keyevent.getAction() == 1)
            return false;
        // Codes 19 and 20 are KeyEvent.KEYCODE_DPAD_UP and KEYCODE_DPAD_DOWN; 21 and 22, the left
        // and right keys, fall through to default.
        switch (keyCode) {
        case 19: // '\023'
            childCount = activity.getListView().getChildCount();
            selectedPosition = activity.getListView().getSelectedItemPosition();
            activity.scrollable = false;
            // On the first row, an offset of 0 shows the edge toast. Otherwise the previous page
            // starts at offset - pageSize; for example, offset 10 with pageSize 20 gives -10,
            // which is reset to 0 before the request is sent.
            if (selectedPosition == 0) {
                if (activity.offset == 0) {
                    activity.showEdgeToast(activity.scrollable);
                    return false;
                }
                AbstractListActivity.setPendingOffset(activity, (short) (activity.offset - activity.pageSize));
                if (AbstractListActivity.getPendingOffset(activity) < 0) {
                    AbstractListActivity.setPendingOffset(activity, (short) 0);
                }
                AbstractListActivity.onPageRequest(activity, AbstractListActivity.getPendingOffset(activity), childCount);
            }
            return false;

        case 20: // '\024'
            childCount = activity.getListView().getChildCount();
            itemCount = activity.getListView().getCount();
            activity.scrollable = true;
            selectedPosition = activity.getListView().getSelectedItemPosition();
            if (selectedPosition == itemCount - 1) {
                // Returning true here consumes the key, so the selection stays where it is.
                if (activity.offset + itemCount == AbstractListActivity.getHeaderViewCount(activity)) {
                    activity.showEdgeToast(activity.scrollable);
                    return true;
                }
                // The next page starts right after the rows already held; for example offset 20
                // with 20 items gives 40. The short cast wraps values above 32767.
                AbstractListActivity.setPendingOffset(activity, (short) (activity.offset + itemCount));
                AbstractListActivity.onPageScroll(activity, AbstractListActivity.getPendingOffset(activity), childCount);
            }
            return false;

        case 21: // '\025'
        case 22: // '\026'
        default:
            return false;
        }
    }
}
