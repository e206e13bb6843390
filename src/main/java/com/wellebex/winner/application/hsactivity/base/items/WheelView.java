/*
 * Keeps a current item plus a pixel offset into the next one. Each delta goes through doScroll,
 * which turns whole item heights of offset into item changes, notifies the value listeners and
 * keeps only the remainder. A release the gesture detector does not consume, or the end of a
 * fling, calls justify. justify runs a short Scroller animation toward the nearest item, stepped
 * by handler message 1, and then calls finishScrolling, which zeroes the offset. The gesture
 * listener and the scroll handler are separate classes that share this view's private state
 * through the static accessors at the end.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import unnamed.WheelGestureListener;
import unnamed.WheelScrollHandler;
import unnamed.WheelScrollListener;
import unnamed.WheelValueListener;

/**
 * Vertical wheel of items: drag and fling move the current item, and after a fling it settles on
 * the nearest item. Message 0 drives a fling step, message 1 the settling step.
 */
public class WheelView extends View {

	/** Number of items and their height, supplied by the user of the wheel. */
	public interface ViewAdapter {
		int getItemsCount();
	}

	/**
	 * Message 0, the fling step, has no constant of its own. clearMessages removes both kinds of
	 * message together.
	 */
	private static final int MESSAGE_JUSTIFY = 1;

	/**
	 * When true, positions wrap around the item count instead of stopping at either end.
	 */
	public boolean cyclic = false;
	/**
	 * Fixed at 40 here. doScroll and justify measure offsets in units of this height.
	 */
	private int itemHeight = 40;
	private int currentItem = 0;
	/**
	 * Pixels scrolled past currentItem that do not yet add up to a whole item. A positive offset
	 * moves toward lower item indexes.
	 */
	private int scrollingOffset;
	/**
	 * Reset to 0 by justify because each settling Scroller run starts from y 0.
	 */
	private int lastScrollY;
	private boolean scrolling;
	private ViewAdapter viewAdapter;
	private Scroller scroller;
	private GestureDetector gestureDetector;
	private Handler scrollHandler = new WheelScrollHandler(this);
	private List<WheelScrollListener> scrollListeners = new LinkedList<WheelScrollListener>();
	private List<WheelValueListener> valueListeners = new LinkedList<WheelValueListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context, (Interpolator) null);
	}

	public void setViewAdapter(ViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Without an adapter there is no item count to scroll over. Touches are still consumed but
		// change nothing.
		if (viewAdapter == null) {
			return true;
		}
		// An ACTION_UP that the gesture detector does not consume settles the wheel at once.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		return true;
	}

	private void doScroll(int delta) {
		scrollingOffset += delta;
		int count = viewAdapter.getItemsCount();
		// Integer division truncates toward zero. With height 40, offset 95 gives 2 steps, so the
		// wheel moves two items back and 15 pixels remain. Offset -95 gives -2 steps.
		int steps = scrollingOffset / itemHeight;
		int pos = currentItem - steps;
		if (cyclic && count > 0) {
			// The double modulo keeps negative positions within 0..count-1: with count 5, pos -2
			// becomes 3.
			pos = ((pos % count) + count) % count;
		} else if (pos < 0) {
			// At the first item, steps is cut to the distance actually moved. Only that much is
			// removed from the offset, and the rest stays as overscroll.
			steps = currentItem;
			pos = 0;
		} else if (pos >= count) {
			// This gives a negative step count that matches a move to the last item: currentItem 2
			// with count 5 gives -2.
			steps = currentItem - count + 1;
			pos = count - 1;
		}
		if (pos != currentItem) {
			int old = currentItem;
			currentItem = pos;
			for (WheelValueListener listener : valueListeners) {
				listener.onValueChanged(this, old, currentItem);
			}
		}
		// Only the part below one item height stays. For example, 95 minus 2 steps of 40 leaves
		// 15.
		scrollingOffset -= steps * itemHeight;
		invalidate();
	}

	private void clearMessages() {
		scrollHandler.removeMessages(0);
		scrollHandler.removeMessages(MESSAGE_JUSTIFY);
	}

	private void setNextMessage(int message) {
		clearMessages();
		scrollHandler.sendEmptyMessage(message);
	}

	private void startScrolling() {
		if (!scrolling) {
			scrolling = true;
			for (WheelScrollListener listener : scrollListeners) {
				listener.onScrollStarted(this);
			}
		}
	}

	private void justify() {
		lastScrollY = 0;
		int offset = scrollingOffset;
		// More than half an item away means the nearer item is on the other side, so the target
		// flips. With height 40, an offset of 25 becomes -15 and an offset of -30 becomes 10.
		if (Math.abs(offset) > itemHeight / 2) {
			offset += offset < 0 ? itemHeight : -itemHeight;
		}
		// A residue of one pixel or less is dropped rather than animated. Anything larger scrolls
		// for 400 ms, driven by message 1.
		if (Math.abs(offset) > 1) {
			scroller.startScroll(0, 0, 0, offset, 400);
			setNextMessage(MESSAGE_JUSTIFY);
		} else {
			finishScrolling();
		}
	}

	/**
	 * Called from outside when a fling runs out, so the wheel settles the same way as after a
	 * plain release.
	 */
	public void onFlingFinished() {
		justify();
	}

	/**
	 * The scrolling flag makes sure onScrollFinished fires only once per startScrolling. The
	 * offset is zeroed even when no scroll was running, so the wheel draws exactly on currentItem.
	 */
	public void finishScrolling() {
		if (scrolling) {
			scrolling = false;
			for (WheelScrollListener listener : scrollListeners) {
				listener.onScrollFinished(this);
			}
		}
		scrollingOffset = 0;
		invalidate();
	}

	/**
	 * These static accessors let the gesture listener and the scroll handler classes reach this
	 * view's private scroll state and methods.
	 */
	public static Scroller getScroller(WheelView view) {
		return view.scroller;
	}

	public static Handler getScrollHandler(WheelView view) {
		return view.scrollHandler;
	}

	public static int getLastScrollY(WheelView view) {
		return view.lastScrollY;
	}

	public static void setLastScrollY(WheelView view, int lastScrollY) {
		view.lastScrollY = lastScrollY;
	}

	public static int getItemHeight(WheelView view) {
		return view.itemHeight;
	}

	public static int getCurrentItemIndex(WheelView view) {
		return view.currentItem;
	}

	public static int getScrollingOffset(WheelView view) {
		return view.scrollingOffset;
	}

	public static ViewAdapter getViewAdapter(WheelView view) {
		return view.viewAdapter;
	}

	public static boolean isScrolling(WheelView view) {
		return view.scrolling;
	}

	public static void doScroll(WheelView view, int delta) {
		view.doScroll(delta);
	}

	public static void clearMessages(WheelView view) {
		view.clearMessages();
	}

	public static void setNextMessage(WheelView view, int message) {
		view.setNextMessage(message);
	}

	public static void startScrolling(WheelView view) {
		view.startScrolling();
	}
}
