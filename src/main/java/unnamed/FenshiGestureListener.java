/*
 * Turns touch gestures on a FenshiView into a selected data index on its chart. Scroll and
 * show-press map the touch x-coordinate linearly onto the chart's minute range, cap the result at
 * the data count and ask for a redraw through refreshLater. A single tap inside the view's hit
 * area clears the selection and zeroes that hit rectangle. Flings and long presses are ignored.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wellebex.winner.application.hsactivity.quote.trend.FenshiView;

public class FenshiGestureListener implements GestureDetector.OnGestureListener{

	final FenshiView fenshiView;
	
	/**
	 构造
	 */
	public FenshiGestureListener(final FenshiView fenshiView) {
		this.fenshiView = fenshiView;
	}
	
	@Override
	public boolean onDown(MotionEvent e) {
		// Claims every down event so the gesture that follows can be handled.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * 长按
	 */
	@Override
	public void onLongPress(MotionEvent e) {
	}

	/**
	 滑动：上下左右
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// Without quote data there is nothing to select, so the scroll is consumed without
		// changing the index.
		if (FenshiView.getQuoteInfo(fenshiView) == null) return true;
		
		float x = e2.getX();
		FenshiView.getQuoteInfo(fenshiView).update();
		// 仅在图表横向范围内时更新选中位置
		if(x >= FenshiView.getChartLeft(fenshiView) 
				&& x <= FenshiView.getChartLeft(fenshiView) + FenshiView.getChartWidth(fenshiView)) {
			// Worked example: chartLeft 10, width 240 and 240 total minutes with x 130 give
			// (130-10)*240/240 = index 120; the int cast truncates. A touch outside the chart
			// keeps the previous index.
			fenshiView.selectedIndex = (int)((x - FenshiView.getChartLeft(fenshiView))
					* FenshiView.getTotalMinutes(fenshiView) / FenshiView.getChartWidth(fenshiView));
		}
		// Caps the index at the data count, so the cursor cannot move past the last point held
		// when there are fewer points than minutes.
		if (fenshiView.selectedIndex > FenshiView.getDataCount(fenshiView))
			fenshiView.selectedIndex = FenshiView.getDataCount(fenshiView);
		fenshiView.refreshLater();
		return true;
	}

	/**
	长按或click在内部
	@param e
	 */
	@Override
	public void onShowPress(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();
		// A press inside the hit area is left to onSingleTapUp, which clears the selection
		// instead.
		if(FenshiView.isInHitArea(fenshiView, x, y)) return;
		
		if(x >= FenshiView.getChartLeft(fenshiView) 
				&& x <= FenshiView.getChartLeft(fenshiView) + FenshiView.getChartWidth(fenshiView)) {
			fenshiView.selectedIndex = (int)((x - FenshiView.getChartLeft(fenshiView))
					* FenshiView.getTotalMinutes(fenshiView) / FenshiView.getChartWidth(fenshiView));
		}
		if (fenshiView.selectedIndex > FenshiView.getDataCount(fenshiView))
			fenshiView.selectedIndex = FenshiView.getDataCount(fenshiView);
		fenshiView.refreshLater();
	}

	/**
	单击抬起
	@param e
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();
		boolean isInside = FenshiView.isInHitArea(fenshiView, x, y);
		// 点击位置在区域内时，清除选中状态
		if( isInside) {
			// Resets the selection to index 0 and shrinks the hit rectangle to zero size before
			// redrawing.
			fenshiView.selectedIndex = 0;
			FenshiView.setHitLeft(fenshiView, 0);
			FenshiView.setHitTop(fenshiView, 0);
			FenshiView.setHitWidth(fenshiView, 0);
			FenshiView.setHitHeight(fenshiView, 0);
			fenshiView.refreshLater();
		}
		// The result tells the detector whether the tap was consumed.
		return isInside;
	}
}
