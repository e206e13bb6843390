/*
 * Pages through the department list when scrolling stops, but only while the activity's query type
 * is 2. Reaching the top requests the previous page and reaching the bottom requests the next,
 * after recording the direction with setPageForward. On page 1 or on the total page it only shows
 * a toast.
 */
package unnamed;

import android.widget.AbsListView;

import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;

/**
 * 
 * 营业部信息列表滚动事件，滚动到顶部或底部时翻页
 * 
 */
public class PartmentInfoScrollListener implements AbsListView.OnScrollListener {
	
	final BusinessPartmentInfoActivity activity;
	
	public PartmentInfoScrollListener (final BusinessPartmentInfoActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onScroll (AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged (AbsListView view, int scrollState) {
		
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& BusinessPartmentInfoActivity.getQueryType(activity) == 2) {
			
			// The top is checked first, so a list short enough to show both ends pages backward,
			// not forward.
			if (BusinessPartmentInfoActivity.getDepartmentList(activity).getFirstVisiblePosition() == 0) {
				
				if (BusinessPartmentInfoActivity.getCurrentPage(activity) == 1) {
					
					activity.showToast("已到第一页！");
					
				} else {
					
					BusinessPartmentInfoActivity.setPageForward(activity, false);
					BusinessPartmentInfoActivity.requestPage(activity,
							BusinessPartmentInfoActivity.getCurrentPage(activity) - 1);
				}
				
			} else if (BusinessPartmentInfoActivity.getDepartmentList(activity).getLastVisiblePosition()
					== BusinessPartmentInfoActivity.getDepartmentList(activity).getCount() - 1) {
				
				if (BusinessPartmentInfoActivity.getCurrentPage(activity)
						== BusinessPartmentInfoActivity.getTotalPage(activity)) {
					
					activity.showToast("已到最后一页！");
					
				} else {
					
					// The direction is recorded before the request; on page 3 of 5 this asks for
					// page 4.
					BusinessPartmentInfoActivity.setPageForward(activity, true);
					BusinessPartmentInfoActivity.requestPage(activity,
							BusinessPartmentInfoActivity.getCurrentPage(activity) + 1);
				}
			}
		}
	}
}
