/*
 * Runs on a background thread after a finger lift. It moves scrollOffset in ten equal steps to the
 * nearest multiple of the view width and repaints after each step. It stops early when
 * interrupted.
 */
package unnamed;

class ScrollAnimator implements Runnable {
	
	final KlineSurfaceView holder;
	
	ScrollAnimator(KlineSurfaceView holder) {
		this.holder = holder;
	}
	
	public void run() {
		float ratio = holder.scrollOffset / holder.width;
		
		
		int count = 10;
		// round to the nearest page
		float step = (ratio - (int) ratio > 0.5) ? (float) ((int) ratio + 1) : (int) ratio;
		float delta = (step * holder.width - holder.scrollOffset) / count;
		for (int i = 0; i < count; i++) {
			holder.scrollOffset += delta;
			holder.redraw();
			// The pauses shrink from 30 ms to 3 ms, so the motion speeds up as it settles.
			long sleepTime = 30 - 3 * i;
			
			try {
				Thread.sleep(sleepTime);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
