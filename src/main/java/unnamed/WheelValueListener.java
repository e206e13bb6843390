/*
 * A callback given the wheel and its old and new values whenever that wheel's value changes.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.base.items.WheelView;

public interface WheelValueListener {
	void onValueChanged(WheelView wheel, int oldValue, int newValue);
}
