/*
 * Tells the trade-record screen which rows are visible, but only once a scroll comes to rest.
 * onScroll does nothing.
 */
package unnamed;

import android.widget.AbsListView;

import com.wellebex.winner.application.hsactivity.trade.stock.JiaoYiJiLuActivity;

public class JiaoYiJiLuScrollListener implements AbsListView.OnScrollListener {

	final JiaoYiJiLuActivity activity;

	public JiaoYiJiLuScrollListener(JiaoYiJiLuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		switch (scrollState) {
		// Only the idle state dispatches the first and last visible positions, so nothing is sent
		// while the list is still moving.
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			int firstItem = view.getFirstVisiblePosition();
			int lastItem = view.getLastVisiblePosition();
			JiaoYiJiLuActivity.dispatchScroll(activity, firstItem, lastItem);
			break;
		}
	}

}
