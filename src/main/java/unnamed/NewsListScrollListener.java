/*
 * Pages a NewsListView from scroll-state changes. When a drag starts, it records the on-screen top
 * y of the last visible child if the list is initialized, or of the first child otherwise. When
 * scrolling stops or a fling starts, it reads that child's y again. If the y is unchanged and no
 * request is pending, it marks the list as requesting and asks it to load the next or the previous
 * page.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

import com.wellebex.winner.application.widget.NewsListView;

public class NewsListScrollListener implements OnScrollListener {
	
	final NewsListView list;
	
	public NewsListScrollListener(NewsListView list) {
		this.list = list;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A null view is ignored.
		if(view == null)
			return;
		
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			// 屏幕静止的状态
			if(NewsListView.getInitialized(list)) {
				// Without a child the array stays {0, 0}, so the comparison sees y 0.
				int[] listViewXY = new int[2];
				// With no children lastPosition is -1; getChildAt returns null for it, so the
				// lookup is skipped.
				int lastPosition = view.getChildCount()-1;
				if(view.getChildAt(lastPosition)!=null)
					view.getChildAt(lastPosition).getLocationOnScreen(listViewXY);
				
				//最后一项的顶点坐标等于记录的坐标且未在加载时,加载底部数据
				if(listViewXY[1]==NewsListView.getLastVisibleCount(list)&& !NewsListView.isRequesting(list)) {
					// Setting the flag before loadNext keeps a later stop or fling from starting
					// the same load again while this one is pending.
					NewsListView.setRequesting(list, true);
					list.loadNext();
				}
			}else {
				int[] listViewXY = new int[2];
				if(view.getChildAt(0)!=null)
					view.getChildAt(0).getLocationOnScreen(listViewXY);
				
				//第一项的顶点坐标等于记录的坐标且未在加载时,加载顶部数据
				if(listViewXY[1]==NewsListView.getLastFirstVisible(list)&& !NewsListView.isRequesting(list)) {
					NewsListView.setRequesting(list, true);
					list.loadPrevious();
				}
			}
			
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			// 拖动滑动的状态
			int[] listViewXY1 = {Integer.MAX_VALUE, Integer.MAX_VALUE};
			// Records the y at drag start. If the child is still at that y when scrolling stops,
			// e.g. recorded 1180 and read 1180 again, the gesture did not move it.
			if(NewsListView.getInitialized(list)) {
				int lastPosition = view.getChildCount()-1;
				if(view.getChildAt(lastPosition)!=null) {
					view.getChildAt(lastPosition).getLocationOnScreen(listViewXY1);
					NewsListView.setLastVisibleCount(list, listViewXY1[1]);
				}
			}else {
				if(view.getChildAt(0)!=null) {
					view.getChildAt(0).getLocationOnScreen(listViewXY1);
					NewsListView.setLastFirstVisible(list, listViewXY1[1]);
				}
			}
			
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			// 滑翔的状态
			if(NewsListView.getInitialized(list)) {
				int[] listViewXY = new int[2];
				int lastPosition = view.getChildCount()-1;
				if(view.getChildAt(lastPosition)!=null)
					view.getChildAt(lastPosition).getLocationOnScreen(listViewXY);
				
				//最后一项的顶点坐标等于记录的坐标且未在加载时,加载底部数据
				if(listViewXY[1]==NewsListView.getLastVisibleCount(list)&& !NewsListView.isRequesting(list)) {
					NewsListView.setRequesting(list, true);
					list.loadNext();
				}
			}else {
				int[] listViewXY = new int[2];
				if(view.getChildAt(0)!=null)
					view.getChildAt(0).getLocationOnScreen(listViewXY);
				
				//第一项的顶点坐标等于记录的坐标且未在加载时,加载顶部数据
				if(listViewXY[1]==NewsListView.getLastFirstVisible(list)&& !NewsListView.isRequesting(list)) {
					NewsListView.setRequesting(list, true);
					list.loadPrevious();
				}
			}
			
			break;
		}
	}
}
