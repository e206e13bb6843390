/*
 * Invalidates the given FenshiView and does nothing else, so posting it to a handler makes the
 * chart redraw when the handler runs it.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.quote.trend.FenshiView;

public class FenshiRedrawRunnable implements Runnable{
	
	final FenshiView fenshiView;
	
	/**
	 重绘任务
	 */
	public FenshiRedrawRunnable(final FenshiView fenshiView) {
		this.fenshiView = fenshiView;
	}
	
	@Override
	public void run() {
		fenshiView.invalidate();
	}
}
