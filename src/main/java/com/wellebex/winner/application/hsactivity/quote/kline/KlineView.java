/*
 * Draws a price chart and an indicator chart for the bars from startIndex up to the number that
 * fits the width. setKlineData takes the packet and a handler, and sendPriceInfo sends that
 * handler the prices of the cursor bar as message 9999. onDraw recomputes the layout on every pass
 * and stores it in fields that the gesture listener classes read through static getters. Keys go
 * through handleKeyCode, and touches go through the gesture detector to moveCursor. The packet has
 * one shared row index, so every read first calls setIndex, and onDraw leaves it on the cursor
 * bar.
 */
package com.wellebex.winner.application.hsactivity.quote.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.armo.sdk.common.busi.quote.QuoteKlinePacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;

import unnamed.ColorUtil;
import unnamed.KlineGestureListener;
import unnamed.KlineRefreshTask;
import unnamed.KlineViewRefresher;
import unnamed.QuoteItem;

/**
 * K线图: candles with the 5/10/30 averages above, one indicator below (VOL, MACD, KDJ, RSI, WR;
 * the button at the indicator's top left cycles them). Bars are drawn from startIndex, the oldest
 * first; cursorIndex counts the visible bars from 1, 0 meaning no cursor.
 */
public class KlineView extends View {

	/**
	 * Indexed by indicator: 0 VOL, 1 MACD, 2 KDJ, 3 RSI, 4 WR, the same order as the cases in
	 * indicatorValue.
	 */
	private static final String[] INDICATOR_NAMES = { "VOL", "MACD", "KDJ", "RSI", "WR" };
	/**
	 * One color per moving-average line, in the order that getMAForIndex's first argument takes.
	 */
	private static final int[] MA_COLORS = { Color.WHITE, Color.YELLOW, Color.MAGENTA };
	/**
	 * Used when close >= open, so an unchanged bar counts as rising.
	 */
	private static final int RISE_COLOR = 0xFFB71313;
	private static final int FALL_COLOR = 0xFF178C0A;
	private static final int TEXT_SIZE = 14;
	private static final int PADDING = 4;

	/**
	 * Data index of the leftmost visible bar.
	 */
	public int startIndex = 0;
	public int cursorIndex = 0;
	/**
	 * Width in pixels. Each bar takes barWidth + 1 pixels including a one-pixel gap, and the keys
	 * keep the width within 1..15.
	 */
	public int barWidth = 4;

	private QuoteKlinePacket data;
	private QuoteItem stock;
	/** Receives what 9999 with the prices of the bar under the cursor (the latest bar without one). */
	private Handler priceHandler;
	private LinearLayout functionButtons;
	private LinearLayout stockTable;
	/**
	 * Index 0..4 into INDICATOR_NAMES and the indicatorValue cases.
	 */
	private int indicator = 0;

	/**
	 * Layout written by each onDraw and exposed through static getters. All of it is 0 until the
	 * first draw, so getVisibleCount is 0 before then as well.
	 */
	private float chartLeft;
	private float chartWidth;
	private float indicatorButtonLeft;
	private float indicatorButtonTop;
	private float indicatorButtonWidth;
	private float indicatorButtonHeight;

	private float touchX;
	/**
	 * False while moveCursor is scrolling at an edge with bars still left on that side, and true
	 * otherwise.
	 */
	private boolean cursorStopped = true;
	/**
	 * Created on the constructing thread, so posted redraws and refreshTask runs execute there.
	 */
	private Handler refreshHandler = new Handler();
	private Runnable refreshTask = new KlineRefreshTask(this);
	private GestureDetector gestureDetector;
	private Paint paint = new Paint();

	public KlineView(Context context) {
		this(context, null);
	}

	public KlineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new KlineGestureListener(this));
		// Focusable so that d-pad keys reach onKeyDown.
		setFocusable(true);
		paint.setAntiAlias(true);
		paint.setTextSize(TEXT_SIZE);
	}

	/**
	 * Static accessors let the gesture, refresh task and refresher classes reach private layout,
	 * state and methods.
	 */
	public static float getChartLeft(KlineView view) {
		return view.chartLeft;
	}

	public static float getChartWidth(KlineView view) {
		return view.chartWidth;
	}

	public static float getIndicatorButtonLeft(KlineView view) {
		return view.indicatorButtonLeft;
	}

	public static float getIndicatorButtonTop(KlineView view) {
		return view.indicatorButtonTop;
	}

	public static float getIndicatorButtonWidth(KlineView view) {
		return view.indicatorButtonWidth;
	}

	public static float getIndicatorButtonHeight(KlineView view) {
		return view.indicatorButtonHeight;
	}

	public static QuoteKlinePacket getData(KlineView view) {
		return view.data;
	}

	public static Handler getRefreshHandler(KlineView view) {
		return view.refreshHandler;
	}

	public static Runnable getRefreshTask(KlineView view) {
		return view.refreshTask;
	}

	public static float getTouchX(KlineView view) {
		return view.touchX;
	}

	public static float setTouchX(KlineView view, float x) {
		return view.touchX = x;
	}

	public static int getVisibleCount(KlineView view) {
		return view.getVisibleCount();
	}

	public static boolean isCursorStopped(KlineView view) {
		return view.cursorStopped;
	}

	/**
	 * Plain indicator + 1 with no wrap-around. Keeping the value within 0..4 is left to the
	 * caller, because setIndicator stores it unchecked and onDraw indexes INDICATOR_NAMES with it.
	 */
	public static int nextIndicatorIndex(KlineView view) {
		return view.indicator + 1;
	}

	public static void handleKeyCode(KlineView view, int keyCode) {
		view.handleKeyCode(keyCode);
	}

	public static void moveCursor(KlineView view, float x) {
		view.moveCursor(x);
	}

	public void setFunctionButtons(LinearLayout layout) {
		functionButtons = layout;
	}

	public void setStockTable(LinearLayout layout) {
		stockTable = layout;
	}

	public void setStock(QuoteItem stock) {
		this.stock = stock;
		// Passes the stock's code info to the current packet. A packet set later does not get the
		// code info from here.
		if (data != null && stock != null) {
			data.setAnsCodeInfo(stock.getCodeInfo());
		}
	}

	public void setIndicator(int indicator) {
		this.indicator = indicator;
	}

	/**
	 * Keeps startIndex when the new data still reaches it, and clears the cursor.
	 */
	public void setKlineData(QuoteKlinePacket packet, Handler handler) {
		data = packet;
		priceHandler = handler;
		// A startIndex of 30 with a 20-bar packet restarts at 0, while with 50 bars it stays at
		// 30.
		if (startIndex >= packet.getDataSize()) {
			startIndex = 0;
		}
		cursorIndex = 0;
		// With the cursor cleared, the latest bar's prices are sent.
		sendPriceInfo();
	}

	/** Redraws on the view's thread and passes the cursor bar's prices on. */
	public void refresh() {
		// The redraw is posted to the view's handler, while sendPriceInfo sends its message
		// straight away.
		refreshHandler.post(new KlineViewRefresher(this));
		sendPriceInfo();
	}

	private int getVisibleCount() {
		// Counts the whole bar slots that fit: width 300 with barWidth 4 gives 60.
		return (int) (chartWidth / (barWidth + 1));
	}

	private int getDataSize() {
		return data == null ? 0 : data.getDataSize();
	}

	private int getCursorDataIndex() {
		// Cursor n on screen is data index startIndex + n - 1, so start 10 with cursor 3 gives 12.
		// With no cursor it is the last bar.
		return cursorIndex > 0 ? startIndex + cursorIndex - 1 : getDataSize() - 1;
	}

	private void sendPriceInfo() {
		// Nothing is sent without a handler or without bars.
		if (priceHandler == null || getDataSize() == 0) {
			return;
		}
		// Moves the packet's shared row, which the getters below then read.
		data.setIndex(getCursorDataIndex());
		// Each price is colored by ColorUtil against the previous close, while money and amount
		// stay white.
		float preClose = data.getPreClosePrice();
		Bundle bundle = new Bundle();
		bundle.putString("openPrice", data.getOpenPriceStr());
		bundle.putInt("openPriceColor", ColorUtil.getChangeColor(data.getOpenPrice(), preClose));
		bundle.putString("maxPrice", data.getMaxPriceStr());
		bundle.putInt("maxPriceColor", ColorUtil.getChangeColor(data.getMaxPrice(), preClose));
		bundle.putString("range", data.getUpDownPercentStr());
		bundle.putInt("rangeColor", ColorUtil.getChangeColor(data.getClosePrice(), preClose));
		bundle.putString("money", data.getTotalDealAmountOfMoneyStr());
		bundle.putInt("moneyColor", Color.WHITE);
		bundle.putString("minPrice", data.getMinPriceStr());
		bundle.putInt("minPriceColor", ColorUtil.getChangeColor(data.getMinPrice(), preClose));
		bundle.putString("amount", data.getTotalDealAmountStr());
		bundle.putInt("amountColor", Color.WHITE);
		// The receiver reads message 9999 by the Bundle keys used above.
		Message msg = priceHandler.obtainMessage(9999);
		msg.setData(bundle);
		priceHandler.sendMessage(msg);
	}

	/** 19/20 (up/down) widen or narrow the bars, 21/22 (left/right) move the cursor one bar. */
	private void handleKeyCode(int keyCode) {
		int size = getDataSize();
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			// Steps of 2 from the start width of 4 go 6, 8 … 14 and then cap at 15. Going down,
			// the width stops at 1.
			barWidth = Math.min(barWidth + 2, 15);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			barWidth = Math.max(barWidth - 2, 1);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			// Left moves the cursor, and once the cursor is on the first bar or absent it scrolls
			// the window one bar back instead.
			if (cursorIndex > 1) {
				cursorIndex--;
			} else if (startIndex > 0) {
				startIndex--;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			// Right advances the cursor while it stays on screen and on data, so from no cursor
			// the first press lands on bar 1. At the right edge the window scrolls while bars
			// remain beyond it.
			if (cursorIndex < getVisibleCount() && startIndex + cursorIndex < size) {
				cursorIndex++;
			} else if (startIndex + getVisibleCount() < size) {
				startIndex++;
			}
			break;
		// Any other key returns without a redraw.
		default:
			return;
		}
		refresh();
	}

	/**
	 * Puts the cursor on the bar under x; at either edge of the chart it scrolls one bar instead and
	 * stays running until no more bars are left on that side.
	 */
	private void moveCursor(float x) {
		int size = getDataSize();
		// With no data there is nothing to move to, and setting the flag ends edge scrolling.
		if (size == 0) {
			cursorStopped = true;
			return;
		}
		if (x < chartLeft) {
			// Left of the chart, the window scrolls back one bar unless it is already at the
			// start, and the cursor stays on the first visible bar.
			cursorStopped = startIndex <= 0;
			if (!cursorStopped) {
				startIndex--;
			}
			cursorIndex = 1;
		} else if (x >= chartLeft + chartWidth - 2.0F) {
			cursorStopped = startIndex + getVisibleCount() >= size;
			if (!cursorStopped) {
				startIndex++;
			}
			// The cursor goes to the last visible bar, or to the last bar when the data ends
			// inside the window: 60 visible, 100 bars and start 70 give 30.
			cursorIndex = Math.min(getVisibleCount(), size - startIndex);
		} else {
			// Finds the 1-based bar under x. With chartLeft 60 and barWidth 4, x 83 gives 23/5 + 1
			// = 5.6, truncated to 5, and the result is capped at the bars after startIndex.
			cursorIndex = Math.min((int) ((x - chartLeft) / (barWidth + 1) + 1.0F), size - startIndex);
			cursorStopped = true;
		}
		refresh();
	}

	private String formatPrice(float price) {
		// Without a stock the raw float text is used. With one, the decimal format for the stock's
		// code is applied.
		return stock == null ? String.valueOf(price)
				: QuoteSimpleInitPacket.getDecimalFormat(stock.getCodeInfo()).format(price);
	}

	/** Value of one indicator line at the packet's current index. */
	private float indicatorValue(int line) {
		switch (indicator) {
		case 1:
			return line == 0 ? data.getDIFF() : line == 1 ? data.getDea() : data.getMACD();
		case 2:
			return line == 0 ? data.getKData() : line == 1 ? data.getDData() : data.getJData();
		case 3:
			return line == 0 ? data.getRSI6() : line == 1 ? data.getRSI12() : data.getRSI24();
		case 4:
			return data.getWR();
		default:
			return data.getTotalDealAmount();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Layout is recomputed on every draw. The left margin fits a price such as 00000.00, the
		// price area takes 65% of the height below the title line, and the indicator area fills
		// what remains under the button.
		canvas.drawColor(Color.BLACK);
		Paint.FontMetrics fm = paint.getFontMetrics();
		float fontHeight = fm.descent - fm.ascent;
		chartLeft = paint.measureText("00000.00") + PADDING;
		chartWidth = getWidth() - chartLeft - PADDING;
		float priceTop = fontHeight + PADDING;
		float areaHeight = getHeight() - priceTop - PADDING;
		float priceHeight = areaHeight * 0.65F;
		indicatorButtonLeft = chartLeft;
		indicatorButtonTop = priceTop + priceHeight + PADDING;
		// The button is sized to the four-letter MACD label.
		indicatorButtonWidth = paint.measureText(INDICATOR_NAMES[1]) + 2 * PADDING;
		indicatorButtonHeight = fontHeight + PADDING;
		float indicatorTop = indicatorButtonTop + indicatorButtonHeight;
		float indicatorHeight = getHeight() - indicatorTop - PADDING;

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.GRAY);
		canvas.drawRect(chartLeft, priceTop, chartLeft + chartWidth, priceTop + priceHeight, paint);
		canvas.drawRect(chartLeft, indicatorTop, chartLeft + chartWidth, indicatorTop + indicatorHeight, paint);
		canvas.drawRect(indicatorButtonLeft, indicatorButtonTop, indicatorButtonLeft + indicatorButtonWidth,
				indicatorTop, paint);
		paint.setStyle(Paint.Style.FILL);
		// The baseline sits one descent above the button's bottom edge so the label stays inside
		// it.
		canvas.drawText(INDICATOR_NAMES[indicator], indicatorButtonLeft + PADDING, indicatorTop - fm.descent, paint);

		int size = getDataSize();
		if (size == 0) {
			return;
		}
		// Last visible data index: 100 bars, start 50 and 60 visible give 99.
		int end = Math.min(size, startIndex + getVisibleCount()) - 1;
		float top = (float) data.getTopPriceDuringPointedDays(startIndex, end);
		float bottom = (float) data.getBottomPriceDuringPointedDays(startIndex, end);
		// A flat range gives a scale of 0, which draws every price on the top line instead of
		// dividing by zero.
		float scale = top > bottom ? priceHeight / (top - bottom) : 0;
		canvas.drawText(formatPrice(top), 0, priceTop + fontHeight, paint);
		canvas.drawText(formatPrice(bottom), 0, priceTop + priceHeight, paint);

		// VOL has no lines because it is drawn as bars, WR has one line and the other indicators
		// have three.
		int lines = indicator == 0 ? 0 : indicator == 4 ? 1 : 3;
		float indTop = 0;
		// For VOL the range starts at 0 so the volume bars rise from the area's bottom, while the
		// others search for their minimum from MAX_VALUE. In both cases the top starts at 0, so it
		// never falls below 0.
		float indBottom = indicator == 0 ? 0 : Float.MAX_VALUE;
		for (int i = startIndex; i <= end; i++) {
			data.setIndex(i);
			// Taking at least 1 makes VOL still scan its single value.
			for (int l = 0; l < Math.max(lines, 1); l++) {
				indTop = Math.max(indTop, indicatorValue(l));
				indBottom = Math.min(indBottom, indicatorValue(l));
			}
		}
		// The same zero guard as the price scale.
		float indScale = indTop > indBottom ? indicatorHeight / (indTop - indBottom) : 0;

		float[] lastMa = new float[3];
		float[] lastInd = new float[3];
		for (int i = startIndex; i <= end; i++) {
			data.setIndex(i);
			// Bar i sits (i - startIndex) slots from the left edge, one pixel in: start 50, i 52
			// and barWidth 4 give chartLeft + 11.
			float x = chartLeft + (i - startIndex) * (barWidth + 1) + 1;
			float mid = x + barWidth / 2.0F;
			float open = data.getOpenPrice();
			float close = data.getClosePrice();
			paint.setColor(close >= open ? RISE_COLOR : FALL_COLOR);
			float yHigh = priceTop + (top - data.getMaxPrice()) * scale;
			float yLow = priceTop + (top - data.getMinPrice()) * scale;
			canvas.drawLine(mid, yHigh, mid, yLow, paint);
			// The body spans open to close, and the +1 keeps a bar with open equal to close one
			// pixel tall.
			canvas.drawRect(x, priceTop + (top - Math.max(open, close)) * scale, x + barWidth,
					priceTop + (top - Math.min(open, close)) * scale + 1, paint);
			if (indicator == 0) {
				// The VOL bar runs from the value's height down to the area's bottom, in the bar's
				// rise or fall color.
				canvas.drawRect(x, indicatorTop + (indTop - indicatorValue(0)) * indScale, x + barWidth,
						indicatorTop + indicatorHeight, paint);
			}
			for (int m = 0; m < 3; m++) {
				float ma = data.getMAForIndex(m, i);
				float y = priceTop + (top - ma) * scale;
				paint.setColor(MA_COLORS[m]);
				// An average of 0 or less counts as missing and is left unjoined. lastMa holds the
				// previous bar's y, or 0 to break the line.
				if (ma > 0 && lastMa[m] > 0) {
					// Each segment joins the previous bar's centre, one slot to the left, to this
					// bar's centre.
					canvas.drawLine(mid - barWidth - 1, lastMa[m], mid, y, paint);
				}
				lastMa[m] = ma > 0 ? y : 0;
				// Indicator line m uses the color just set for average m.
				if (m < lines) {
					float y2 = indicatorTop + (indTop - indicatorValue(m)) * indScale;
					// The first visible bar has no earlier point to join.
					if (i > startIndex) {
						canvas.drawLine(mid - barWidth - 1, lastInd[m], mid, y2, paint);
					}
					lastInd[m] = y2;
				}
			}
		}

		// The title shows the averages of the cursor bar, or of the latest bar when there is no
		// cursor, and the packet's index stays on that bar afterwards.
		data.setIndex(getCursorDataIndex());
		paint.setColor(Color.WHITE);
		canvas.drawText("MA5:" + data.getMAStr(5) + " MA10:" + data.getMAStr(10) + " MA30:" + data.getMAStr(30),
				chartLeft, fontHeight, paint);
		if (cursorIndex > 0) {
			// The cursor line runs through the centre of its bar, using the same arithmetic as the
			// bars.
			float cx = chartLeft + (cursorIndex - 1) * (barWidth + 1) + 1 + barWidth / 2.0F;
			canvas.drawLine(cx, priceTop, cx, indicatorTop + indicatorHeight, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Ending a touch removes any posted refreshTask so that it does not run after the
			// finger lifts.
			refreshHandler.removeCallbacks(refreshTask);
		}
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// KEYCODE_DPAD_UP through KEYCODE_DPAD_RIGHT are the contiguous codes 19..22, so this test
		// takes exactly the four arrows.
		if (keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT) {
			handleKeyCode(keyCode);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
