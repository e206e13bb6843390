/*
 * Draws a row of six small squares, one per page, and paints the current page's square a second
 * time in the highlight colour. setCurrentPage stores the index and triggers a redraw. Measurement
 * sizes the view to fit exactly the row of squares unless the parent fixes a size.
 */
package com.wellebex.winner.application.hsactivity.quote.base.items;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页面指示器view，总共6页，采用小方点和高亮显示当前页
 */
public class PageIndicatorView extends View {

	private Paint paint;
	private int pageCount = 6;
	private int currentPage;
	private int inactiveColor = 0xFF8C8C8E;
	private int activeColor = 0xFFFFFFFF;
	/**
	 * Sizes are in pixels, because they are passed straight to drawRect.
	 */
	private int dotSize = 3;// 3*3圆点
	private int dotSpacing = 3;// 圆点间距

	public PageIndicatorView(Context context, AttributeSet arrts) {
		super(context, arrts);
		initPaint();
	}

	private void initPaint() {
		paint = new Paint();

		// 消除画笔的锯齿
		paint.setAntiAlias(true);

		paint.setTextSize(16);
		// 设置画笔绘制模式为填充，paint默认是描边
		paint.setStyle(Paint.Style.FILL);

		// 设置画笔颜色
		paint.setColor(inactiveColor);

		// 设置内边距
		setPadding(0, 0, 0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = measureWidth(widthMeasureSpec);
		int height = measureHeight(heightMeasureSpec);
		// 这里如果不调用setMeasuredDimension，系统会抛出异常
		setMeasuredDimension(width, height);
	}

	private int measureWidth(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (mode == MeasureSpec.EXACTLY) {// fill_parent或是确切值
			// Must be this size
		} else {
			// With six squares of 3 and five gaps of 3 this is 18 + 15 = 33, plus horizontal
			// padding (zero after initPaint).
			int width = pageCount * dotSize + (pageCount - 1) * dotSpacing
					+ getPaddingLeft() + getPaddingRight();

			// AT_MOST caps the natural width at the offered size; UNSPECIFIED takes the natural
			// width as is.
			if (mode == MeasureSpec.AT_MOST) {// wrap_content
				specSize = Math.min(width, specSize);
			} else {
				specSize = width;
			}
		}
		return specSize;
	}

	private int measureHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// The natural height is one square, 3, plus vertical padding.
			int height = dotSize + getPaddingTop() + getPaddingBottom();

			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(height, specSize);
			} else {
				result = height;
			}
		}
		return result;
	}

	/**
	 * 设置当前页
	 * 
	 * @param current
	 */
	public void setCurrentPage(int current) {
		// No range check is done: an index outside 0 to 5 leaves every square in the inactive
		// colour.
		this.currentPage = current;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 首先绘制所有未选中的圆点
		paint.setColor(inactiveColor);
		// All squares sit on one row, at the top-left padding corner.
		int x = getPaddingLeft();
		int y = getPaddingTop();

		int left = x;
		int top = y;
		int right = x + dotSize;
		int bottom = y + dotSize;

		for (int i = 0; i < pageCount; i++) {
			canvas.drawRect(left, top, right, bottom, paint);

			if (i == currentPage) {// 在未选中圆点之上再绘制当前选中项
				paint.setColor(activeColor);
				canvas.drawRect(left, top, right, bottom, paint);

				// 绘制完之后重新设置颜色
				paint.setColor(inactiveColor);
			}

			// Each step moves one square plus one gap, i.e. 6 px to the right.
			left += dotSize + dotSpacing;
			right += dotSize + dotSpacing;
		}

	}
}
