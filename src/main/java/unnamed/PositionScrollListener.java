/*
 * Per-scroll callbacks are ignored. Only a change to the idle state passes the inclusive first and
 * last visible positions to invokeHandleRange; for example, it passes 10 and 19 when rows 10
 * through 19 are showing.
 */
package unnamed;

import android.widget.AbsListView;

import com.wellebex.winner.application.hsactivity.trade.stock.DangQianChiCangActivity;

/**
 * PositionScrollListener passes the visible item range to the position
 * activity once the list stops scrolling.
 */
public class PositionScrollListener implements AbsListView.OnScrollListener {

	final DangQianChiCangActivity activity;
	
	public PositionScrollListener(DangQianChiCangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Touch-scroll and fling states fall through the switch with no action.
		switch (scrollState) {
		case SCROLL_STATE_IDLE:
			int firstPosition = view.getFirstVisiblePosition();
			int lastPosition = view.getLastVisiblePosition();
			DangQianChiCangActivity.invokeHandleRange(activity, firstPosition, lastPosition);
			break;
		}
	}
}
