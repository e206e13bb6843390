/*
 * Draws an intraday chart on its own canvas: a framed header with the stock name and three values,
 * five price labels, time labels, a grid, and two polylines for price and average price. setData
 * swaps in new arrays and requests a redraw; each onDraw recomputes the price range from both
 * series, so the axes always fit the current data. The first clip size seen is kept and reused
 * when later clips are smaller. Price labels and header values are coloured by comparison with the
 * reference price passed to setData.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.text.DecimalFormat;

public class TradeFenshiView extends View {

	public static final Typeface titleTypeface;
	public static final Typeface valueTypeface;
	
	/**
	 * Header labels, one for each entry of topValues, drawn in the same column order.
	 */
	private String[] topLabels = { "\u73b0\u4ef7", "\u6da8\u8dcc", "\u6da8\u8dcc\u5e45" };
	private double[] topValues = { 0.0d, 0.0d, 0.0d };
	/**
	 * Five time labels placed at the left edge, the three inner quarter points, and the right edge
	 * of the x axis.
	 */
	private String[] timeLabels = { "9:30", "10:30", "11:30/13:00", "14:00", "15:00" };

	/**
	 * Two-point defaults let onDraw build both paths before setData is ever called.
	 */
	private double[] priceSeries = {0.0d, 0.0d};
	private double[] avgSeries = {0.0d, 0.0d};

	/**
	 * Five tick values from highest (index 0) to lowest (index 4), rebuilt on every draw.
	 */
	private double[] yAxisValues;
	/**
	 * fullLeft, fullTop, fullHeight and fullWidth record the first clip rectangle drawn.
	 */
	private int fullLeft;
	private int fullTop;
	private int bottomMargin;
	private int topMargin;
	private int fullHeight;
	private int yAxisLabelWidth;

	private int fullWidth;
	private Rect bounds;
	private String stockName;
	private double prevClose;

	public TradeFenshiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.bounds = new Rect();
		this.smallTextSize = 11;
		this.textSize = 13;

		this.priceFormat = new DecimalFormat("0.00");

		init();
	}

	static {
		titleTypeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
		valueTypeface = Typeface.create(Typeface.SERIF, Typeface.NORMAL);

	}

	private void init() {

	}

	private int smallTextSize;
	private int textSize;
	private DecimalFormat priceFormat;

	/**
	 * Fills the rectangle, then strokes its outline in a second colour with the same paint; a zero
	 * corner radius keeps the corners square.
	 */
	private void drawFrame(Canvas canvas, Paint paint, int left, int top,
			int width, int height) {
		paint.setColor(-1250068);
		paint.setStyle(Paint.Style.FILL);
		RectF fill = new RectF(left,
				top, left + width, top + height);
		canvas.drawRoundRect(fill, 0, 0, paint);
		paint.setColor(-16777216);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(fill, 0, 0, paint);
	}

	/**
	 * Measures the top tick with an extra "0" appended as padding (10.25 is measured as "10.250");
	 * the margins are fixed pixel sizes.
	 */
	private void measureAxis(Paint paint) {
		String yMax = priceFormat.format(yAxisValues[0]) + "0";

		yAxisLabelWidth = (int) paint.measureText(yMax);
		bottomMargin = 16;
		topMargin = 22;
	}

	/**
	 * Takes min and max over both series. When they are equal, as after clearChart with all zeros,
	 * it widens them to -1..1 so onDraw never divides by a zero range. Max 12 and min 10 give
	 * ticks 12, 11.5, 11, 10.5, 10.
	 */
	private void computeYRange() {

		double max = -Double.MAX_VALUE;
		double min = Double.MAX_VALUE;

		for (int i = 0; i < priceSeries.length; i++) {
			if (max < priceSeries[i]) {
				max = priceSeries[i];
			}
			if (min > priceSeries[i]) {
				min = priceSeries[i];
			}
		}

		for (int i = 0; i < avgSeries.length; i++) {
			if (max < avgSeries[i]) {
				max = avgSeries[i];
			}
			if (min > avgSeries[i]) {
				min = avgSeries[i];
			}
		}

		if (max == min) {
			min -= 1;
			max += 1;
		}

		double diff = (max - min) / 4;

		yAxisValues = new double[5];
		for (int i = 0; i < 4; i++) {
			yAxisValues[i] = max - diff * i;
		}
		yAxisValues[4] = min;
	}

	/**
	 * The arrays are stored, not copied. invalidate only schedules a draw, so when this runs on
	 * the UI thread, the name and reference price set after it are in place when onDraw runs.
	 */
	public void setData(double[] topValue, double[] priceSeries,
			double[] avgSeries, String stockName, float referencePrice) {
		topValues = topValue;

		this.priceSeries = priceSeries;
		this.avgSeries = avgSeries;
		invalidate();
		this.stockName = stockName;
		this.prevClose = referencePrice;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.bounds = new Rect();
		canvas.getClipBounds(this.bounds);
		int top = bounds.top, left = bounds.left;
		int width = this.bounds.width(), height = this.bounds.height();

		// A smaller clip later, as in a partial redraw, would squeeze the chart, so the stored
		// full rectangle is used instead.
		if (fullWidth == 0) {
			fullWidth = width;
			fullTop = top;
			fullHeight = height;
			fullLeft = left;
		} else {
			if (width < fullWidth || height < fullHeight) {
				top = fullTop;
				left = fullLeft;
				width = fullWidth;
				height = fullHeight;
			}
		}

		Paint paint = new Paint();
		paint.setTextSize(smallTextSize);
		paint.setTypeface(titleTypeface);
		paint.setAntiAlias(true);
		
		this.drawFrame(canvas, paint, left, top, width, height);
		
		this.computeYRange();
		this.measureAxis(paint);
		
		int leftOffset = 10;
		int topOffset = top + 16;
		if (!TextUtils.isEmpty(stockName)) {
			Log.d("TradeFenshiView", "StockName: " + stockName);
			paint.setAntiAlias(true);
			paint.setTextSize(textSize);
			paint.setColor(-16776978);
			paint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(stockName, left + leftOffset, topOffset, paint);
		}

		// 60 px on the left is kept for the name; the remaining width holds three columns. Labels
		// are right-aligned and values left-aligned at 1/6, 1/2 and 5/6 of it: width 420 gives
		// offsets 60, 180 and 300 from startX.
		int topWidth = width - 60;
		int startX = left + 60;
		int topTitleWidth = topWidth / 6;
		
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setColor(-16777216);
		for (int i = 0; i < 3; i++) {
			canvas.drawText(topLabels[i], startX + topTitleWidth, topOffset, paint);
			topTitleWidth = topTitleWidth + topWidth / 3;
		}
		
		paint.setTextAlign(Paint.Align.LEFT);
		int topValueWidth = topWidth / 6;
		
		// The price is coloured by whether it is above, below or equal to the reference price.
		if (topValues[0] > prevClose) {
			paint.setColor(-1766110);
		} else if (topValues[0] < prevClose) {
			paint.setColor(-16155611);
		} else {
			paint.setColor(-16777216);
		}

		Log.d("TradeFenshiVIew", "mTopValue 0 = " + topValues[0]);
		canvas.drawText(priceFormat.format(topValues[0]), topValueWidth + startX, topOffset, paint);
		
		int secondValueWidth = topWidth / 2;
		canvas.drawText(priceFormat.format(topValues[1]), secondValueWidth + startX, topOffset, paint);
		
		int thirdValueWidth = topWidth * 5 / 6;
		canvas.drawText(priceFormat.format(topValues[2]) + "%", thirdValueWidth + startX, topOffset, paint);

		// A quarter of the plot height separates tick labels; j = 0, the highest tick, is drawn at
		// the top.
		int yAxisSpace = (height - this.topMargin - this.bottomMargin) / 4;
		
		paint.setColor(-12303292);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setTextSize(smallTextSize);
		int majorOffset = top + this.topMargin + 10;
		for (int j = 4; j >= 0; j--) {
			if (yAxisValues[j] > prevClose) {
				paint.setColor(-65536);
			} else if (yAxisValues[j] < prevClose) {
				paint.setColor(-16155611);
			} else {
				paint.setColor(-16777216);
			}
			canvas.drawText(priceFormat.format(yAxisValues[j]),
					left + this.yAxisLabelWidth, yAxisSpace * j + majorOffset, paint);

		}

		// The time labels sit at quarter steps of the width after the label column: the first
		// left-aligned, the middle three centred, the last right-aligned at the right edge.
		int xGap = (width - this.yAxisLabelWidth) / 4;
		paint.setColor(-12303292);
		int xAxisOffset = left + this.yAxisLabelWidth;
		paint.setTextAlign(Paint.Align.LEFT);
		int timeAxisVerticalOffset = top + height - 4;

		// Draw first time label
		canvas.drawText(this.timeLabels[0], xAxisOffset, timeAxisVerticalOffset, paint);
		paint.setTextAlign(Paint.Align.CENTER);
		
		int firstHalfOffset = xGap;
		// Draw time labels from second to fourth
		for (int i = 1; i < 4; i++) {
			canvas.drawText(this.timeLabels[i], xAxisOffset + firstHalfOffset * i,
					timeAxisVerticalOffset, paint);
		}

		paint.setTextAlign(Paint.Align.RIGHT);
		// Draw last time label
		canvas.drawText(this.timeLabels[4], left + width, timeAxisVerticalOffset, paint);

		
		// The plot runs from 4 px past the label column to 4 px before the right edge;
		// actualAxisWidth holds its top y and axisHeight its bottom y.
		int secondHalfOffet = xAxisOffset + 4;
		int axisWidth = left + width - 4;
		int actualAxisWidth = top + this.topMargin;
		int axisHeight = top + height - this.bottomMargin;
		float xRange = axisWidth - secondHalfOffet;
		float yRange = axisHeight - actualAxisWidth;
		
		// Never zero, because computeYRange widens equal bounds.
		float yValueRange = (float) (this.yAxisValues[0] - this.yAxisValues[4]);

		paint.setColor(-10066330);
		paint.setAntiAlias(false);
		canvas.drawRect(secondHalfOffet, actualAxisWidth, axisWidth, axisHeight,
				paint);
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(secondHalfOffet, actualAxisWidth + i * yRange / 4.0f,
					axisWidth, actualAxisWidth + i * yRange / 4.0f, paint);
		}

		for (int i = 1; i < 4; i++) {
			canvas.drawLine(xAxisOffset + 4 + i * xRange / 4.0f, actualAxisWidth,
					secondHalfOffet + i * xRange / 4.0f, axisHeight, paint);
		}

		paint.setColor(-16776961);
		Path path = new Path();
		// Maps a value to y as bottom minus yRange times (v - lowest tick) / range: yRange 200,
		// lowest 10, range 2 and v 11 give 100 px above the bottom.
		path.moveTo(secondHalfOffet, (float) (axisHeight - yRange
				* (priceSeries[0] - this.yAxisValues[4]) / yValueRange));

		// Each sample advances xRange/240, so sample 240 lands on the right edge; longer series
		// run past it.
		for (int i = 1; i < priceSeries.length; i++) {
			path.lineTo(secondHalfOffet + i * xRange / 240.0f,
					(float) (axisHeight - yRange
							* (priceSeries[i] - this.yAxisValues[4]) / yValueRange));
		}
		canvas.drawPath(path, paint);
		paint.setColor(-16711681);
		Path path2 = new Path();

		path2.moveTo(secondHalfOffet, (float) (axisHeight - yRange
				* (this.avgSeries[0] - this.yAxisValues[4]) / yValueRange));

		// The loop bound is priceSeries.length, so avgSeries must be at least as long as
		// priceSeries.
		for (int i = 1; i < priceSeries.length; i++) {
			path2.lineTo(secondHalfOffet + i * xRange / 240.0f,
					(float) (axisHeight - yRange
							* (avgSeries[i] - this.yAxisValues[4]) / yValueRange));
		}
		canvas.drawPath(path2, paint);
	}

}
