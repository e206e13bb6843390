/*
 * Extends ListView so a row can be dragged vertically by its R.id.dragId handle and dropped at a
 * new position. A down on the handle snapshots the row into a bitmap and shows it in a floating,
 * untouchable window. onTouchEvent then moves that window with the finger and tracks the target
 * row through findInsertPosition. On release it removes the window and reports the source and
 * target positions to the ListEventListener. This only happens after setDragListener has supplied
 * a listener, and a non-null m_dragView is what marks a drag in progress.
 */
package com.wellebex.winner.application.hsactivity.quote.mystock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.wellebex.winner.hazq.R;

import unnamed.ListEventListener;

/**
 * 支持垂直拖拽的列表实现
 */
public class ListViewInterceptor extends ListView {

	private int m_dragBgColor = 0;
	/**
	 * 手指点击行位置偏移
	 */
	private int m_touchOffsetY;
	/**
	 * 拖拽过程中的行位置
	 */
	private int m_dragPosition;
	/**
	 * 拖拽行位置（非交换结束前不变）
	 */
	private int m_srcPosition;
	/**
	 * 整个拖拽View的Y轴偏移修正
	 */
	private int m_rawOffsetY;

	private Bitmap m_dragBitmap;

	private Rect hitRect = new Rect();

	private WindowManager m_windowManager;

	private ListEventListener dragListener;

	private WindowManager.LayoutParams m_windowParams;

	private int scrollOffset = 32;

	private int hoverMargin = 64;

	private int edgeMargin = 128;

	private ImageView m_dragView;

	public ListViewInterceptor(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ListViewInterceptor(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/***计算当前拖动位置对应的属主行位置
	 * @param yRawPosition
	 * @return -1时是不可判断的所落位置
	 */
	private int findInsertPosition(int yRawPosition) {
		int insertPosition;
		// The probe point is the top of the dragged row image, moved up by scrollOffset; with a
		// finger at y 300, a touch offset of 20 and scrollOffset 32, the probe is at 248.
		int yConsiderUp = yRawPosition - m_touchOffsetY - scrollOffset;
		insertPosition = childPositionAt(0, yConsiderUp);
		if (insertPosition >= 0) {
			// 排除自己的空间
			if (insertPosition <= m_srcPosition) {
				// With the source at 2, a probe over row 1 gives 2 and over row 2 gives 3, while
				// rows below the source keep their own position.
				insertPosition = insertPosition + 1;
			}
		} else {
			// 列表上方的空白处
			if (yConsiderUp < 0) {
				insertPosition = 0;
			}
		}
		// Any other miss, such as a gap or the space below the last row, returns -1.
		return insertPosition;
	}

	/**
	 * Remove the drag image
	 */
	private void removeDragView() {
		// Each part is cleared only if present, so repeated calls do nothing; the bitmap is
		// recycled here because this view holds it from startDrag on.
		if (m_dragView != null) {
			WindowManager wm = (WindowManager) getContext().getSystemService(
					Context.WINDOW_SERVICE);
			wm.removeView(m_dragView);
			m_dragView.setImageDrawable(null);
			m_dragView = null;
		}
		if (m_dragBitmap != null) {
			m_dragBitmap.recycle();
			m_dragBitmap = null;
		}
	}

	private void moveDragView(int x, int y) {
		m_windowParams.alpha = 1;
		// Only the vertical position follows the finger: y - m_touchOffsetY is the row's top
		// inside the list, and m_rawOffsetY turns that into a screen coordinate. With the list at
		// screen y 200, a finger at 300 and a touch offset of 20, the image is placed at 480.
		m_windowParams.y = y - m_touchOffsetY + m_rawOffsetY;
		m_windowManager.updateViewLayout(m_dragView, m_windowParams);
	}

	private void startDrag(Bitmap bm, int y) {
		// Clears any earlier floating image first, so only one drag window exists at a time.
		removeDragView();
		m_windowParams = new WindowManager.LayoutParams();
		m_windowParams.gravity = Gravity.TOP | Gravity.LEFT;
		m_windowParams.y = y - m_touchOffsetY + m_rawOffsetY;

		m_windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		m_windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		// The window takes no focus and no touches, so every touch keeps going to this list
		// beneath it; LAYOUT_IN_SCREEN lets the y above be read as a screen coordinate.
		m_windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		m_windowParams.format = PixelFormat.TRANSLUCENT;
		m_windowParams.windowAnimations = 0;

		ImageView v = new ImageView(getContext());
		int backGroundColor = m_dragBgColor;
		v.setBackgroundColor(backGroundColor);
		v.setImageBitmap(bm);
		m_dragBitmap = bm;

		m_windowManager = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		m_windowManager.addView(v, m_windowParams);
		m_dragView = v;
	}

	private int childPositionAt(int x, int y) {
		int rowIndex = -1;
		Rect rect = hitRect;
		// Scans the visible children from the last one and turns the hit child index into an
		// adapter position, returning -1 when no child contains the point. hitRect is reused as
		// scratch, overwriting what onInterceptTouchEvent stored.
		for (int i = getChildCount() - 1; i >= 0; i--) {
			getChildAt(i).getHitRect(rect);
			if (rect.contains(x, y)) {
				rowIndex = getFirstVisiblePosition() + i;
				break;
			}
		}
		return rowIndex;
	}

	public void setDragListener(ListEventListener dl) {
		dragListener = dl;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (dragListener != null) {
			int action = ev.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				int x = (int) ev.getX();
				int y = (int) ev.getY();
				int itemnum = pointToPosition(x, y);
				if (itemnum == AdapterView.INVALID_POSITION) {
					break;
				}
				ViewGroup item = (ViewGroup) getChildAt(itemnum
						- getFirstVisiblePosition());
				// m_touchOffsetY is where the finger sits inside the row, and m_rawOffsetY is the
				// gap between screen and list coordinates; both are set on every down inside a
				// row, before the handle check.
				m_touchOffsetY = y - item.getTop();
				m_rawOffsetY = (int) ev.getRawY() - y;
				View dragBtn = (View) item.findViewById(R.id.dragId);
				if (dragBtn.getVisibility() != VISIBLE) {
					return super.onInterceptTouchEvent(ev);
				}
				hitRect.left = dragBtn.getLeft();
				hitRect.right = dragBtn.getRight();
				hitRect.top = dragBtn.getTop();
				hitRect.bottom = dragBtn.getBottom();
				// Only the handle's horizontal bounds are tested, with strict inequalities; its
				// top and bottom are stored but not compared.
				if (hitRect.left < x && x < hitRect.right) {
					item.setDrawingCacheEnabled(true);
					// The row's drawing cache is copied into a new bitmap, which startDrag then
					// takes over.
					Bitmap bm = Bitmap.createBitmap(item.getDrawingCache());
					startDrag(bm, (int) ev.getY());
					m_dragPosition = itemnum;
					m_srcPosition = m_dragPosition;
					// Returns false so the list does not take over the gesture here; the drag then
					// proceeds in onTouchEvent while m_dragView is set.
					return false;
				}
				// A down on the row outside the handle clears m_dragView, so onTouchEvent falls
				// back to normal list handling.
				m_dragView = null;
				break;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragListener != null && m_dragView != null) {
			int action = ev.getAction();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				int yRawPosition = (int) ev.getY();
				int x = (int) ev.getX();
				moveDragView(x, yRawPosition);
				// A -1 result keeps the last valid target, so crossing a gap does not lose it.
				int insertPosition = findInsertPosition(yRawPosition);
				if (insertPosition >= 0) {
					if (action == MotionEvent.ACTION_DOWN
							|| insertPosition != m_dragPosition) {
						m_dragPosition = insertPosition;
					}
				}

				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				Rect r = hitRect;
				m_dragView.getDrawingRect(r);

				// Removing the view nulls m_dragView, so later events go back to ListView.
				removeDragView();
				if (dragListener != null) {
					// The range check drops targets outside the adapter, including getCount()
					// itself, which findInsertPosition returns when the source is the last row and
					// the probe lies on it.
					if (m_dragPosition >= 0 && m_dragPosition < getCount()) {
						dragListener
								.moveItem(m_srcPosition, m_dragPosition);
					}
				}
				break;
			}
			// While a drag is in progress every event is consumed, so the list itself neither
			// scrolls nor clicks.
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
