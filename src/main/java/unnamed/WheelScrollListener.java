/*
 * Callbacks for the start and the end of a wheel's scrolling, each given the wheel that moved.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.base.items.WheelView;

public interface WheelScrollListener {
	void onScrollStarted(WheelView wheel);

	void onScrollFinished(WheelView wheel);
}
