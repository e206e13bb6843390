/*
 * Draws an intraday chart in two stacked panels: a price panel in the upper two thirds and a
 * volume-bar panel below it. The data comes from either a trend packet or a lead packet, and the
 * leadMode flag picks which one every draw method reads. The setters and applyAutoPush store the
 * active packet and refresh pointCount, and setStockInfo sets tradeMinutes. pointCount sets how
 * many points are plotted, and tradeMinutes sets the horizontal scale. stockInfo must be set
 * before the first draw, because both panels read its reference price.
 */
package com.wellebex.winner.application.hsactivity.quote.colligate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.QuoteItem;
import unnamed.ColorUtil;

public class ColligateFenshiView extends View {
	private Context context = null;
	private QuoteItem stockInfo = null;
	private QuoteTrendPacket trendPacket = null;
	private QuoteLeadTrendPacket leadPacket = null;

	public int padding = 0;
	private int priceTextSize = 14;

	private final int margin = 5;
	private int fontHeight = 0;

	private final int startIndex = 0;
	private final int fullDayMinutes = 241;
	/**
	 * Dash pattern of 2 pixels drawn and 1 pixel skipped, shared by the grid lines of both panels.
	 */
	private DashPathEffect dashEffect = new DashPathEffect(new float[] { 2, 1 }, 0);

	/**
	 * Number of data points to plot, taken from the active packet's data size whenever a packet is
	 * set or updated.
	 */
	private int pointCount = 0;

	/**
	 * Divisor for x positions, so a full trading session spans the chart width whatever pointCount
	 * is; setStockInfo replaces the default.
	 */
	private int tradeMinutes = fullDayMinutes;

	private int numWidth = 0;
	private int dataWidth = 80;

	private float ratio = 0;

	/**
	 * True after setLeadPacket, false after setTrendPacket; with null arguments neither setter
	 * changes it.
	 */
	private boolean leadMode = false;
	private List<SecuTypeTime> sessionTimes;
	private Handler handler = new Handler();
	private String[] labels;

	public ColligateFenshiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		priceTextSize = getResources().getDimensionPixelSize(R.dimen.fenshi_price_text_size);
	}

	/**
	 * Fills with color value 0, whose alpha is zero.
	 */
	private void fillRect(Canvas canvas, Paint paint, int x, int y, int w, int h) {
		paint.setColor(0);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	/**
	 * Draws the frame, grid, one vertical bar per point with positive volume, and a bottom line.
	 * Bars are scaled against the packet's top deal amount.
	 */
	private void drawVolumeBars(Canvas canvas, Paint paint, int x, int y, int w, int h, int padding) {
		QuoteTrendAbstractPacket tp = leadMode ? leadPacket : trendPacket;

		if (tp == null) {
			return;
		}

		float nMax = tp.getTopDealAmountDuringPointedTimes();

		int frameLeft = x + 0;
		// One pixel narrower than w, so the right edge of the stroked frame falls inside the view.
		int frameWidth = w - (0 + 1);

		// 边框
		final int color = ColorUtil.colorDimGray;
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(false);
		int frameHeight = h + 0;
		int frameTop = y + 0;
		canvas.drawRect(frameLeft, frameTop, frameLeft + frameWidth, frameTop + frameHeight, paint);

		int left = frameLeft + 1;
		int top = frameTop + 1;
		int innerWidth = frameWidth - 2;
		int innerHeight = frameHeight - 2;

		// Saves the paint's current path effect, so it can be restored after the dashed grid lines
		// are drawn.
		PathEffect pe = paint.getPathEffect();
		paint.setPathEffect(dashEffect);
		// Runs only for i = 1, so it draws a single dashed line at half the height; the vertical
		// loop below adds three dashed lines at the quarters.
		for (int i = 1; i < 2; i++) {
			canvas.drawLine(left, (float) innerHeight * i / 2.0F + top, left + innerWidth,
					(float) innerHeight * i / 2.0F + top, paint);
		}
		int oneWidth = innerWidth / 4;
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(oneWidth * i + left, top, oneWidth * i + left, top + innerHeight, paint);
		}
		paint.setAntiAlias(true);
		paint.setPathEffect(pe);

		int color1 = ColorUtil.gradientColors[1];

		tp.setIndex(0);
		tp.getCurrentTotal2();
		int total = pointCount;
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(ColorUtil.colorPaleYellow);
		float prePrice = 0;
		// 绘制各柱
		for (int i = 0; i < total; i++) {
			tp.setIndex(i);
			// Bar colour rule: the first bar compares its price with the reference price (lower
			// gives gradientColors[1], otherwise [0]). Each later bar compares with prePrice:
			// lower gives [1], higher gives [0], and equal reuses the last colour chosen.
			if (0 == i) {
				prePrice = tp.getCurrentPrice();
				if (stockInfo.getReferencePrice() > tp.getCurrentPrice()) {
					paint.setColor(ColorUtil.gradientColors[1]);
					color1 = ColorUtil.gradientColors[1];
				} else {
					paint.setColor(ColorUtil.gradientColors[0]);
					color1 = ColorUtil.gradientColors[0];
				}
			} else if (prePrice > tp.getCurrentPrice()) {
				paint.setColor(ColorUtil.gradientColors[1]);
				color1 = ColorUtil.gradientColors[1];
			} else if (prePrice == tp.getCurrentPrice()) {
				paint.setColor(color1);
			} else if (prePrice < tp.getCurrentPrice()) {
				paint.setColor(ColorUtil.gradientColors[0]);
				color1 = ColorUtil.gradientColors[0];
			}

			long dealAmount = tp.getCurrentTotal2();
			// Zero-volume points draw no bar and leave prePrice unchanged, so the next bar is
			// coloured against the last point that traded.
			if (dealAmount > 0) {
				// Example: nMax 1000, dealAmount 250, innerHeight 100, top 0 gives a bar from y 75
				// down to y 100, a quarter of the panel height.
				float posX = (float) i * innerWidth / tradeMinutes + left;
				canvas.drawLine(posX, (nMax - dealAmount) * innerHeight / nMax + top, posX, top + innerHeight,
						paint);
				prePrice = tp.getCurrentPrice();
			}
		}

		// 底线
		paint.setColor(ColorUtil.colorDimGray);
		canvas.drawLine(left, top + innerHeight, left + innerWidth, top + innerHeight, paint);
	}

	/**
	 * Runs on every onDraw, so numWidth, dataWidth and fontHeight always follow the current
	 * resources.
	 */
	private void loadDimens() {
		Resources res = context.getResources();

		numWidth = res.getDimensionPixelSize(R.dimen.fenshidata_numwidth);
		dataWidth = res.getDimensionPixelSize(R.dimen.fenshidata_datawidth);
		fontHeight = res.getDimensionPixelSize(R.dimen.fenshidata_fontheight);
	}

	// 绘制价格走势图
	private void drawPriceCurve(Canvas canvas, Paint linePaint, int x, int y, int w, int h, int padding) {

		// Draws the frame and grid, then the lead line in lead mode or the average-price line in
		// trend mode, then the price line in white on top. Every y value maps a price into the
		// range minv to maxv.
		QuoteTrendAbstractPacket tp = leadMode ? leadPacket : trendPacket;

		if (tp == null) {
			return;
		}

		int frameLeft = x + 0;
		int frameWidth = w - (0 + 1);

		// 边框
		final int color = ColorUtil.colorDimGray;
		linePaint.setColor(color);
		linePaint.setStyle(Paint.Style.STROKE);
		// A width of 0 draws one-pixel hairlines; it stays in effect in lead mode, because only
		// the average-price branch changes it.
		linePaint.setStrokeWidth(0);
		linePaint.setAntiAlias(false);
		canvas.drawRect(frameLeft, y, frameLeft + frameWidth, y + h, linePaint);

		int left = frameLeft + 1;
		int top = y + 1;
		int innerHeight = h - 2;
		int innerWidth = frameWidth - 2;

		// 网格
		final int lineCount = 4;
		int yStep = innerHeight / lineCount;
		// 画横向背景虚线
		linePaint.setPathEffect(dashEffect);
		for (int i = 1; i < lineCount; i++) {
			canvas.drawLine(left, yStep * i + top, left + innerWidth, yStep * i + top,
					linePaint);
		}
		linePaint.setPathEffect(null);
		// Solid line over the middle of the grid; the symmetric range below puts the reference
		// price exactly at this height.
		canvas.drawLine(left, innerHeight / 2 + top, left + innerWidth, innerHeight / 2 + top, linePaint);

		// 画纵向背景实线
		int xStep = innerWidth / 4;
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(xStep * i + left, top, xStep * i + left, top + innerHeight,
					linePaint);
		}
		linePaint.setAntiAlias(true);

		double maxv = tp.getMaxPrice();
		double minv = tp.getMinPrice();
		double pre = stockInfo.getReferencePrice();
		if (leadMode) {
			QuoteLeadTrendPacket tpLead = (QuoteLeadTrendPacket) tp;
			// Lead values become prices as (lead + 10000) * pre / 10000. For example, lead 150
			// with pre 20 gives 20.3. The result keeps its fraction.
			final long maxn = tpLead.getTopNLead() + 10000L;
			// 计算的值可能大于现价，所以找出最大值
			double maxPrice = maxn * pre / 10000.0;
			if (maxPrice > maxv) {
				maxv = maxPrice;
			}

			final long minn = tpLead.getBottomNLead() + 10000L;
			// 计算的值可能小于现价，所以找出最小值
			double minPrice = minn * pre / 10000.0;
			if (minPrice < minv) {
				minv = minPrice;
			}
		}
		// 以昨收为中线对称
		if (maxv - pre > pre - minv) {
			minv = pre - (maxv - pre);
		} else {
			maxv = pre - minv + pre;
		}
		// Example: pre 10, maxv 10.5, minv 9.8; the upper gap 0.5 is larger, so minv becomes 9.5,
		// scale is 1.0, and 10 maps to the vertical middle.
		double scale = maxv - minv;

		linePaint.setAntiAlias(false);

		float dy = 0;

		if (leadMode && tp instanceof QuoteLeadTrendPacket) {
			// 1A0001引导模式的时候绘制
			if (stockInfo.getCode().compareTo("1A0001") == 0 || stockInfo.getCode().compareTo("2A01") == 0) {
				// The lead line is drawn only when the stock code equals one of these two literal
				// codes; other lead-mode stocks show only the price line.
				QuoteLeadTrendPacket tpLead = (QuoteLeadTrendPacket) tp;
				tpLead.setIndex(0);
				float fullYear = 10000;
				linePaint.setColor(ColorUtil.colorPaleRed);
				Path p = new Path();

				dy = (float) (top + (float) innerHeight
						* (maxv - (float) ((tpLead.getCurrentNLead() + fullYear) * pre / 10000.0)) / scale);
				p.moveTo(left, dy);

				for (int i = 1; i < pointCount; i++) {
					tpLead.setIndex(i);
					// Example: tradeMinutes 240 and innerWidth 480 place point 120 at left + 240,
					// the horizontal middle.
					float dx = left + (float) i * innerWidth / tradeMinutes;
					float value = (float) ((tpLead.getCurrentNLead() + fullYear) * pre
							/ 10000.0);
					float newY = (float) (top + (float) innerHeight * (maxv - value) / scale);
					// A point that would land above the canvas is drawn 3 pixels above the panel's
					// bottom edge instead.
					if (newY < 0) {
						newY = top + innerHeight - 3;
					}
					// 无数据时沿用上一点
					if (value != 0) {
						dy = newY;
					}
					p.lineTo(dx, dy);
				}

				canvas.drawPath(p, linePaint);
			}

		}

		// The average-price line appears only in trend mode.
		if (tp != null && !leadMode) {
			// 均价
			linePaint.setColor(ColorUtil.colorPaleRed);
			// This width stays on the shared paint, so the price line and the volume bars drawn
			// afterwards use it too.
			linePaint.setStrokeWidth(1);

			Path p = new Path();

			tp.setIndex(0);
			float nAveragePrice = tp.getCurrentAveragePrice();
			// The starting point falls back from the average price to the open price and then to
			// the reference price, so the path never starts at a price of zero.
			if (0 == nAveragePrice) {
				nAveragePrice = tp.getOpenPrice();
			}
			dy = (float) (top + innerHeight
					* (maxv - (0 == nAveragePrice ? stockInfo.getReferencePrice() : nAveragePrice)) / scale);
			p.moveTo(left, dy);
			for (int i = 1; i < pointCount; i++) {
				tp.setIndex(i);
				float dx = left + (float) i * innerWidth / tradeMinutes;
				float newY = (float) (top + innerHeight * (maxv - tp.getCurrentAveragePrice()) / scale);

				// Points whose average is zero repeat the previous y, which draws a flat segment
				// instead of a drop to the bottom.
				if (0 != tp.getCurrentAveragePrice()) {
					dy = newY;
				}
				p.lineTo(dx, dy);
			}
			canvas.drawPath(p, linePaint);
		}

		// 当前价格
		linePaint.setColor(ColorUtil.colorWhite);

		Path p = new Path();

		tp.setIndex(0);
		float nPrice = tp.getCurrentPrice();
		// Uses the same fallback order and zero handling as the average line, applied to the
		// current price.
		if (0 == nPrice) {
			nPrice = tp.getOpenPrice();
		}
		dy = (float) (top + innerHeight * (maxv - (0 == nPrice ? stockInfo.getReferencePrice() : nPrice)) / scale);
		p.moveTo(left, dy);
		for (int i = 1; i < pointCount; i++) {
			tp.setIndex(i);
			float dx = left + (float) i * innerWidth / tradeMinutes;
			float newY = (float) (top + innerHeight * (maxv - tp.getCurrentPrice()) / scale);
			if (tp.getCurrentPrice() != 0) {
				dy = newY;
			}
			p.lineTo(dx, dy);
		}
		canvas.drawPath(p, linePaint);

		// 恢复画笔
		linePaint.setAntiAlias(true);
	}

	/**
	 * Ignored unless both arguments are non-null. Otherwise it switches to lead mode and attaches
	 * the code info to the packet.
	 */
	public void setLeadPacket(QuoteLeadTrendPacket leadPacket, CodeInfo codeInfo) {
		if (null != leadPacket && null != codeInfo) {
			this.leadPacket = leadPacket;
			this.leadPacket.setAnsCodeInfo(codeInfo);
			leadMode = true;
			pointCount = leadPacket.getDataSize();
		}
	}

	/**
	 * Merges pushed data only into the packet of the current mode, then refreshes pointCount, so
	 * later points appear on the next draw.
	 */
	public void applyAutoPush(QuoteRtdAutoPacket autoPacket, CodeInfo codeInfo) {
		if (null == autoPacket || null == codeInfo) {
			return;
		}

		if (leadMode && null != leadPacket) {
			leadPacket.updateAutoPushData(autoPacket);
			leadPacket.setAnsCodeInfo(codeInfo);
			pointCount = leadPacket.getDataSize();
		} else if (!leadMode && null != this.trendPacket) {
			this.trendPacket.updateAutoPushData(autoPacket);
			this.trendPacket.setAnsCodeInfo(codeInfo);
			pointCount = trendPacket.getDataSize();
		}

	}

	/**
	 * Ignored unless both arguments are non-null. Otherwise it switches back to trend mode.
	 */
	public void setTrendPacket(QuoteTrendPacket trendPacket, CodeInfo codeInfo) {
		if (null != trendPacket && null != codeInfo) {
			this.trendPacket = trendPacket;
			this.trendPacket.setAnsCodeInfo(codeInfo);
			leadMode = false;
			pointCount = trendPacket.getDataSize();
		}
	}

	/**
	 * tradeMinutes is kept at its previous value when the code info or the shared init packet is
	 * missing.
	 */
	public void setStockInfo(QuoteItem stockInfo) {
		this.stockInfo = stockInfo;
		if (this.stockInfo.getCodeInfo() == null) {
			return;
		}
		if (QuoteSimpleInitPacket.getInstance() == null) {
			return;
		}
		// 累加各交易时段的分钟数
		List<SecuTypeTime> list = QuoteSimpleInitPacket
				.getInstance().getOpenCloseTime(
						this.stockInfo.getCodeType());
		// Sums close minus open over at most three sessions. For example, sessions 0–120 and
		// 210–330 give 240; a null list or more than three sessions falls back to 241.
		if (list != null && list.size() <= 3) {
			tradeMinutes = 0;
			for (int i = 0; i < list.size(); i++) {
				SecuTypeTime time = list.get(i);
				tradeMinutes += time.getCloseTime() - time.getOpenTime();
			}
		} else
			tradeMinutes = 241;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Draws nothing until a packet for the current mode has been set.
		QuoteTrendAbstractPacket tp = leadMode ? leadPacket : trendPacket;

		if (tp == null) {
			return;
		}

		loadDimens();
		int fontHeight = this.fontHeight;
		int width = getWidth();
		int height = getHeight();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		fillRect(canvas, paint, 0, 0, width, height);

		paint.setTextSize(priceTextSize);

		// Example: height 305 gives a 300-pixel budget. The price panel takes 200 pixels starting
		// at y 5, and the volume panel starts at y 205 with a height of 100 minus fontHeight.
		int volumeHeight = height - 5;
		int topMargin = 5;
		int chartTop = topMargin;
		// 计算各个模块间的距离
		int priceHight = volumeHeight * 2 / 3;
		drawPriceCurve(canvas, paint, 0, chartTop, width, priceHight, padding);

		int volumeHight = volumeHeight / 3 - fontHeight;

		drawVolumeBars(canvas, paint, 0, chartTop + priceHight, width, volumeHight, padding);

	}
}
