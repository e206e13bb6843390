/*
 * Draws an intraday minute chart with a header, a price panel, a volume panel, session time labels
 * and a tag for the selected time, from either a trend packet or a lead packet chosen by
 * isLeadMode. The packets act as cursors: each drawing step calls setIndex and then reads the
 * current values, so the order of calls inside a loop matters. setQuoteInfo has to run before the
 * first draw, because drawing reads quoteInfo, sessions and timeLabels, and it sets totalMinutes,
 * which spaces every x coordinate. selectedIndex is one-based, with 0 meaning no selection. D-pad
 * keys, the trackball and the gesture listener change it, and each draw reads it back.
 */
package com.wellebex.winner.application.hsactivity.quote.trend;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteLeadTrendPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendAbstractPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteTrendPacket;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.FenshiGestureListener;
import unnamed.FenshiRedrawRunnable;
import unnamed.QuoteItem;
import unnamed.StringUtils;

public class FenshiView extends View {
/**
 * 上下padding
 */
private final int padding = 5;

/**
 * 成交量高度
 */
private int volumeSpace = 30;
/**
 * 价格区上方间距
 */
private int priceSpace = 15;
/**
 * 文字间隙
 */
private final int labelGap = 5;
/**
 * 分隔数
 */
private final int gapCount = 3;
/**
 * 最大分时
 */
private final int maxMinutes = 241;
/**
 * 表头显示的文字
 */
private final String[] headerLabels = new String[] { "时间", "现价", "涨跌", "幅度", "均价" };

/**
 * 默认时间标签
 */
private final String[] defaultTimeLabels = new String[] { "9:30", "11:30/13:00", "15:00" };

/**
 * Shared by loadFontSizes and onDraw so every paint in the chart uses the same face.
 */
public static final Typeface defaultTypeface =
		Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);

private Context context = null;

//股票信息
private QuoteItem quoteInfo = null;

//分时信息
private QuoteTrendPacket trendPacket = null;

/**
 * Used in place of trendPacket while isLeadMode is true; both can stay set at the same time, and
 * the mode flag decides which one is read.
 */
private QuoteLeadTrendPacket leadPacket = null;

/**
 * 虚线
 */
private DashPathEffect dashEffect = new DashPathEffect(new float[] { 2, 1 }, 0);

//数据数量
private int dataCount = 0;

//最大分时
private int totalMinutes = maxMinutes;

//价格文字大小
private int priceTextSize = 14;
/**
 * 文字高度
 */
private int fontHeight = 0;
/**
 * 数字宽度
 */
private int numWidth = 0;
/**
 * 数据宽度
 */
private int dataWidth = 80;

/**
 * 红点图片
 */
private Bitmap redPointBitmap;

/**
 * 选中点x坐标
 */
private float selectedX = 0;

//是领先模式
private boolean isLeadMode = false;


//时间文字
private String[] timeLabels = null;

//交易时间点列表
private List<SecuTypeTime> sessions = null;

//手势事件
private GestureDetector gestureDetector;

/**
 * 当前选中的数据点（从1开始，0表示未选中）
 */
public int selectedIndex = 0;

/**
 * Created on the thread that constructs the view, so posted redraws run on that thread's looper.
 */
private Handler handler = new Handler();


/**
 * 点击区域
 */
private int hitLeft;
/**
 * hitLeft, hitTop, hitWidth and hitHeight are written only through the static setters below, and
 * isInside tests against them.
 */
private int hitTop;
private int hitWidth;
private int hitHeight;

/**
 * chartLeft and chartWidth stay 0 until drawPriceChart runs with a packet present; the static
 * getters expose them.
 */
private int chartLeft;
private int chartWidth;


/**
 * Field initializers run before the constructor body, so this listener already exists when
 * initView builds the GestureDetector.
 */
private GestureDetector.OnGestureListener gestureListener = new FenshiGestureListener(this);

public FenshiView(Context context, AttributeSet attrs) {
	super(context, attrs);
	this.context = context;
	initView();
}

/**
 * Each static setter stores the value on the given view and returns that same value; the getters
 * read private state without any checks.
 */
public static int setHitLeft(FenshiView view, int hitLeft) {
	view.hitLeft = hitLeft;
	return hitLeft;
}

public static QuoteItem getQuoteInfo(FenshiView view) {
	return view.quoteInfo;
}

public static boolean isInHitArea(FenshiView view, float x, float y) {
	return view.isInside(x, y);
}

public static int getChartLeft(FenshiView view) {
	return view.chartLeft;
}

public static int setHitTop(FenshiView view, int hitTop) {
	view.hitTop = hitTop;
	return hitTop;
}

public static int getChartWidth(FenshiView view) {
	return view.chartWidth;
}

public static int setHitWidth(FenshiView view, int hitWidth) {
	view.hitWidth = hitWidth;
	return hitWidth;
}

public static int getTotalMinutes(FenshiView view) {
	return view.totalMinutes;
}

public static int setHitHeight(FenshiView view, int hitHeight) {
	view.hitHeight = hitHeight;
	return hitHeight;
}

public static int getDataCount(FenshiView view) {
	return view.dataCount;
}

/**
 * 自动刷新页面
 */
public void refreshLater() {
	// Hands the view to a runnable posted on the handler, so the redraw happens later on the
	// handler's thread rather than inside this call.
	handler.post(new FenshiRedrawRunnable(this));
}

/**
 * 提供数据
 * @param leadPacket
 * @param codeinfo
 */
public void setLeadPacket(QuoteLeadTrendPacket leadPacket, CodeInfo codeinfo) {
	// Both arguments must be non-null, otherwise the call is ignored. A valid packet switches the
	// view to lead mode and resets dataCount to that packet's size, which bounds the selection and
	// the drawing loops.
	if (leadPacket != null && codeinfo != null) {
		this.leadPacket = leadPacket;
		this.leadPacket.setAnsCodeInfo(codeinfo);
		isLeadMode = true;
		dataCount = leadPacket.getDataSize();
	}
}


/**
 * 自动更新
 * @param object
 * @param codeinfo
 */
public void updatePushData(QuoteRtdAutoPacket object, CodeInfo codeinfo) {
	// A push only updates the packet of the current mode. If that packet was never set, the push
	// is dropped, and dataCount is refreshed after the update so new points are drawn.
	if (object != null && codeinfo != null) {
		if (isLeadMode && leadPacket != null) {
			leadPacket.updateAutoPushData(object);
			leadPacket.setAnsCodeInfo(codeinfo);
			dataCount = leadPacket.getDataSize();
		} else if (!isLeadMode && trendPacket != null) {
			trendPacket.updateAutoPushData(object);
			trendPacket.setAnsCodeInfo(codeinfo);
			dataCount = trendPacket.getDataSize();
		}
	}
}



/**
 * Switches back to trend mode but leaves any earlier leadPacket in place; the null rule is the
 * same as in setLeadPacket.
 */
public void setTrendPacket(QuoteTrendPacket packet, CodeInfo codeinfo) {
	if (packet != null && codeinfo != null) {
		this.trendPacket = packet;
		this.trendPacket.setAnsCodeInfo(codeinfo);
		isLeadMode = false;
		dataCount = packet.getDataSize();
	}
}

/**
 * 设置股票信息
 * @param info
 */
public void setQuoteInfo(QuoteItem info) {
	quoteInfo = info;
	// info must not be null, because it is dereferenced here. A missing code info skips the
	// session setup, and sessions and timeLabels keep their previous values.
	if (quoteInfo.getCodeInfo() != null) {
		sessions = new ArrayList<SecuTypeTime>();

		// With no init instance, sessions stays empty, totalMinutes keeps its last value, and
		// buildTimeLabels falls back to the default labels.
		if (QuoteSimpleInitPacket.getInstance() != null) {
			List<SecuTypeTime> allTypeTime = QuoteSimpleInitPacket.getInstance().getOpenCloseTime(quoteInfo.getCodeType());

			// Sums session lengths in minutes. For sessions 570–690 and 780–900 that gives 120 +
			// 120 = 240. An empty list also passes this test, leaving totalMinutes at 0 and
			// sessions empty.
			if (allTypeTime != null && allTypeTime.size() <= 3) {
				totalMinutes = 0;
				for (int i = 0; i < allTypeTime.size(); i++) {
					SecuTypeTime typeTime = allTypeTime.get(i);
					totalMinutes += (typeTime.getCloseTime() - typeTime.getOpenTime());
					sessions.add(new SecuTypeTime(typeTime.getOpenTime(), typeTime.getCloseTime()));
				}
			} else {
				// The fallback uses 241 minutes, while summing these same two sessions would give
				// 240. Times are minutes since midnight, so 570 formats as 9:30 and 900 as 15:00.
				totalMinutes = 241;
				sessions.add(new SecuTypeTime((short) 570, (short) 690));
				sessions.add(new SecuTypeTime((short) 780, (short) 900));
			}
		}
		buildTimeLabels();
	}
}

/**
 * For two or more sessions this yields one label more than there are sessions: the first open
 * time, a "close/open" label at each boundary, and the last close time. For (570,690),(780,900) it
 * gives "9:30", "11:30/13:00", "15:00". A single session takes only the first branch and produces
 * just its open time.
 */
private void buildTimeLabels() {
	int size = sessions.size();
	List<String> times = new ArrayList<String>();
	String lastTime = "";
	for (int i = 0; i < size; i++) {
		SecuTypeTime tempTime = sessions.get(i);
		if (i == 0) {
			int hour = tempTime.getOpenTime() / 60;
			int minute = tempTime.getOpenTime() % 60;

			// Pads single-digit minutes, so 545 becomes 9 and 5 and formats as "9:05" rather than
			// "9:5".
			if (minute < 10) {
				times.add(hour + ":0" + minute);
			} else {
				times.add(hour + ":" + minute);
			}


			hour = tempTime.getCloseTime() / 60;
			minute = tempTime.getCloseTime() % 60;
			if (minute < 10) {
				lastTime = hour + ":0" + minute;
			} else {
				lastTime = hour + ":" + minute;
			}


		} else if ((size - 1) == i) {
			int hour = tempTime.getOpenTime() / 60;
			int minute = tempTime.getOpenTime() % 60;

			if (minute < 10) {
				times.add(lastTime + "/" + hour + ":0" + minute);
			} else {
				times.add(lastTime + "/" + hour + ":" + minute);
			}

			hour = tempTime.getCloseTime() / 60;
			minute = tempTime.getCloseTime() % 60;
			if (minute < 10) {
				times.add(hour + ":0" + minute);
			} else {
				times.add(hour + ":" + minute);
			}

		} else {
			// A middle session, which happens only with three sessions, joins the previous close
			// with its own open and carries its close on to the next boundary.
			int hour = tempTime.getOpenTime() / 60;
			int minute = tempTime.getOpenTime() % 60;
			if (minute < 10) {
				times.add(lastTime + "/" + hour + ":0" + minute);
			} else {
				times.add(lastTime + "/" + hour + ":" + minute);
			}

			hour = tempTime.getCloseTime() / 60;
			minute = tempTime.getCloseTime() % 60;
			if (minute < 10) {
				lastTime = hour + ":0" + minute;
			} else {
				lastTime = hour + ":" + minute;
			}
		}
	}
	// When no session produced a label, the fixed default labels are used.
	String[] labels = defaultTimeLabels;
	int size2 = times.size();
	if (size2 > 0) {
		labels = new String[size2];
		for (int i = 0; i < size2; i++) {
			labels[i] = times.get(i);
		}
	}
	timeLabels = labels;
}

//初始化布局
private void initView() {
	// Focus in both modes lets D-pad keys reach onKeyDown.
	setClickable(true);
	setFocusable(true);
	setFocusableInTouchMode(true);
	gestureDetector = new GestureDetector(gestureListener);

	Resources res = getResources();
	// These resource dimensions replace the field defaults, so the initializer values only hold if
	// initView is skipped.
	priceTextSize = res.getDimensionPixelSize(R.dimen.fenshi_price_text_size);
	priceSpace = (int) res.getDimension(R.dimen.space_diejia_height);
	volumeSpace = (int) res.getDimension(R.dimen.space_chengjiaoliang_height);
}
/**
 *
 * 获取文字高度
 *
 * @param paint
 * @return
 */
private int measureTextHeight(Paint paint)
{
	FontMetrics fm = paint.getFontMetrics();
	// Measures from the font's top to its descent, rounds up, and adds 2 px of slack.
	return (int) (Math.ceil(fm.descent - fm.top) + 2);
}

/**
 * 绘制表头价格信息
 * @param canvas
 * @param paint
 * @param left
 * @param top
 * @param width
 * @param height
 * @param focusIndex
 */
private void drawPriceInfo(Canvas canvas, Paint paint, int left, int top,
		int width, int height, int focusIndex) {
	// Text is drawn on a baseline labelGap above top, inside the space reserved above the price
	// panel, and only while a point is selected.
	int x = left + numWidth;
	int y = top - labelGap;

	QuoteTrendAbstractPacket packet = isLeadMode ? leadPacket : trendPacket;

	if (packet != null && focusIndex != 0) {
		// The selection is one-based, so point n is packet index n - 1.
		packet.setIndex(focusIndex - 1);

		String text = packet.getCurrentPriceStr();

		String data = headerLabels[1] + "  " + (TextUtils.isEmpty(text) ? "--" : text);
		paint.setColor(ColorUtil.colorWhite);
		float length = paint.measureText(data);
		canvas.drawText(data, x, y, paint);
		// The average price is only shown in trend mode and starts right after the measured width
		// of the price text.
		if (!isLeadMode)
		{	paint.setColor(ColorUtil.colorPaleRed);
		data = "   " + headerLabels[4] + "  ";
		text = packet.getCurrentAveragePriceStr();
		data += TextUtils.isEmpty(text) ? "--" : text;
		canvas.drawText(data, x + length, y, paint);
		}
	}


}

/**
 * 绘制价格分时图
 * @param canvas
 * @param paint
 * @param left
 * @param top
 * @param width
 * @param height
 * @param focusIndex
 */
private void drawPriceChart(Canvas canvas, Paint paint, int left, int top,
		int width, int height, int focusIndex)
{
	//画表格线

	int x = left + numWidth;
	int y = top;
	// The left numWidth pixels are kept for price labels, and the extra pixel keeps the right
	// border inside the view.
	int w = width - (numWidth + 1);
	int h = height;

	QuoteTrendAbstractPacket packet = isLeadMode ? leadPacket : trendPacket;
	if (packet != null)
	{
		paint.setColor(ColorUtil.colorDimGray);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(0);
		paint.setAntiAlias(false);
		canvas.drawRect(x, y, x + w, y + h, paint);

		// Recorded on every draw so code outside the class can map touch x positions onto the
		// chart through the static getters.
		chartLeft = x;
		chartWidth = w;

		int boxX = x + 1;
		int boxY = y + 1;
		int boxW = w - 2;
		int boxH = h - 2;

		// Dashed lines at one, two and three quarters of the inner height; the middle one is then
		// drawn over as a solid line.
		int piece = boxH / 4;

		//水平线
		paint.setPathEffect(dashEffect);
		for (int i = 1; i < 4; i++) {
			canvas.drawLine(boxX, boxY + piece * i, boxX + boxW, boxY + piece * i, paint);
		}
		//中线.
		paint.setPathEffect(null);
		canvas.drawLine(boxX, boxY + (boxH / 2), boxX + boxW, boxY + (boxH / 2), paint);
		paint.setAntiAlias(true);

		//纵线

		PathEffect defaulteEffect = paint.getPathEffect();
		paint.setPathEffect(dashEffect);
		for (int i = 1; i < 4; i++) {
			canvas.drawLine((float) boxW * i / 4 + boxX, boxY, (float) boxW * i / 4 + boxX, boxY + boxH, paint);
		}
		paint.setPathEffect(defaulteEffect);

		double maxPrice = packet.getMaxPrice();
		double minPrice = packet.getMinPrice();
		double standard = quoteInfo.getReferencePrice();
		if (isLeadMode) {
			QuoteLeadTrendPacket leadPacket = (QuoteLeadTrendPacket) packet;
			// Converts the lead bounds to prices relative to the reference price. A lead of 200
			// with reference 10 gives (200 + 10000) × 10 / 10000 = 10.2, which widens the range so
			// the lead line fits.
			double leadTop = (leadPacket.getTopNLead() + 10000L) * standard / 10000.0;
			if (leadTop > maxPrice)
				maxPrice = leadTop;
			double leadBottom = (leadPacket.getBottomNLead() + 10000L) * standard / 10000.0;
			if (leadBottom < minPrice)
				minPrice = leadBottom;
		}


		//下面修正背驰后的高、低,为了让昨收线处在中间位置
		if ((maxPrice - standard) > (standard - minPrice))
		{
			minPrice = standard - (maxPrice - standard);
		}
		else
		{
			maxPrice = standard - minPrice + standard;
		}
		paint.setColor(ColorUtil.colorWhiteSecondary);
		paint.setTextAlign(Align.RIGHT);
		String bottomClose = "--";
		// A reference price of exactly 0 shows "--" instead of a formatted number.
		if(0.0 !=standard)
			bottomClose = QuoteSimpleInitPacket.getDecimalFormat(quoteInfo.getCodeInfo()).format(standard);
		int labelX = boxX - labelGap;
		paint.setTextAlign(Align.RIGHT);
		boolean toLeft = true;
		// 价格文字放不下时改为靠左绘制
		if (paint.measureText(QuoteSimpleInitPacket.getDecimalFormat(quoteInfo.getCodeInfo()).format(maxPrice)) > labelX - 10)
		{
			paint.setTextAlign(Align.LEFT);
			toLeft = false;
			labelX = 1;
		}
		canvas.drawText(bottomClose, labelX, boxH / 2 + boxY, paint);
		// Percent labels are right-aligned 2 px inside the view's right edge, whatever the chart's
		// width.
		int percentX = getWidth() - 2;
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText("0.00%", percentX, boxH / 2 + boxY, paint);

		paint.setColor(ColorUtil.gradientColors[0]);
		String number = QuoteSimpleInitPacket.getDecimalFormat(quoteInfo.getCodeInfo()).format(maxPrice);
		if (toLeft) {
			paint.setTextAlign(Align.RIGHT);
		} else {
			paint.setTextAlign(Align.LEFT);
		}
		// The five labels sit at the top, the quarter line, the middle, the three-quarter line and
		// the bottom. Because the range is symmetric, the midpoints (max + ref) / 2 and (ref -
		// min) / 2 + min fall exactly on those quarter lines.
		canvas.drawText(number, labelX, fontHeight + boxY - 2, paint);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(formatPercent(maxPrice), percentX, fontHeight + boxY - 2, paint);

		paint.setColor(ColorUtil.gradientColors[0]);
		number = QuoteSimpleInitPacket.getDecimalFormat(quoteInfo.getCodeInfo()).format((maxPrice + standard) / 2);
		if (toLeft) {
			paint.setTextAlign(Align.RIGHT);
		} else {
			paint.setTextAlign(Align.LEFT);
		}
		canvas.drawText(number, labelX, boxH / 4 + boxY, paint);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(formatPercent((maxPrice + standard) / 2), percentX, boxH / 4 + boxY, paint);

		paint.setColor(ColorUtil.gradientColors[1]);
		number = QuoteSimpleInitPacket.getDecimalFormat(quoteInfo.getCodeInfo()).format(minPrice);
		if (toLeft) {
			paint.setTextAlign(Align.RIGHT);
		} else {
			paint.setTextAlign(Align.LEFT);
		}
		canvas.drawText(number, labelX, boxY + boxH, paint);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(formatPercent(minPrice), percentX, boxY + boxH, paint);

		paint.setColor(ColorUtil.gradientColors[1]);
		number = QuoteSimpleInitPacket.getDecimalFormat(quoteInfo.getCodeInfo()).format((standard - minPrice) / 2 + minPrice);
		if (toLeft) {
			paint.setTextAlign(Align.RIGHT);
		} else {
			paint.setTextAlign(Align.LEFT);
		}
		canvas.drawText(number, labelX, boxH * 3 / 4 + boxY, paint);
		paint.setTextAlign(Align.RIGHT);
		canvas.drawText(formatPercent((standard - minPrice) / 2 + minPrice), percentX, boxH * 3 / 4 + boxY, paint);

		paint.setAntiAlias(false);

		//绘制领先
		if (isLeadMode && packet instanceof QuoteLeadTrendPacket
				&& (quoteInfo.getCode().compareTo("1A0001") == 0 || quoteInfo.getCode().compareTo("2A01") == 0))
		{
			QuoteLeadTrendPacket newPacket = (QuoteLeadTrendPacket) packet;
			newPacket.setIndex(0);
			paint.setColor(ColorUtil.colorPaleRed);

			Path path = new Path();
			// Maps a price to y by boxY + boxH × (max - price) / (max - min). With boxY 20, boxH
			// 200, max 10.5, min 9.5 and price 10.25, y = 20 + 200 × 0.25 = 70.
			float y0 = (float) (boxY + (float) boxH * (maxPrice - (float) ((newPacket.getCurrentNLead() + 10000.0f) * standard / 10000.0)) / (maxPrice - minPrice));
			path.moveTo(boxX, y0);
			for (int i = 1; i < dataCount; i++)
			{
				newPacket.setIndex(i);
				// One x step per minute of totalMinutes, not per data point. With boxW 482 and 241
				// minutes, each point is 2 px apart, so a partial day fills only part of the
				// width.
				float x0 = boxX + (float) i * boxW / totalMinutes;
				float leadPrice = (float) ((newPacket.getCurrentNLead() + 10000.0f) * standard / 10000.0);
				float leadY = (float) (boxY + (float) boxH * (maxPrice - leadPrice) / (maxPrice - minPrice));
				// A negative y is moved to 3 px above the bottom. A zero lead price keeps the
				// previous y, which draws a flat segment.
				if (leadY < 0f)
					leadY = boxY + boxH - 3;
				// 领先值为0时沿用上一刻的点位
				if (0.0f != leadPrice)
					y0 = leadY;
				path.lineTo(x0, y0);
			}
			canvas.drawPath(path, paint);
		}

		//绘制均线
		if (packet != null && !isLeadMode)
		{
			paint.setColor(ColorUtil.colorPaleRed);
			paint.setStrokeWidth(1f);
			Path path = new Path();
			packet.setIndex(0);
			float averagePrice = packet.getCurrentAveragePrice();
			// The starting point falls back from the average price to the open price, and then to
			// the reference price if both are 0.
			if (0.0f == averagePrice)
			{
				averagePrice = packet.getOpenPrice();
			}
			// Later points with a zero average repeat the previous y instead of dropping to the
			// zero price level.
			float y0 = (float) (boxY + boxH * (maxPrice - (0.0f == averagePrice ? quoteInfo.getReferencePrice() : averagePrice)) / (maxPrice - minPrice));
			path.moveTo(boxX, y0);
			for (int i = 1; i < dataCount; i++)
			{
				packet.setIndex(i);
				float x0 = boxX + (float) i * boxW / totalMinutes;
				float averageY = (float) (boxY + boxH * (maxPrice - packet.getCurrentAveragePrice()) / (maxPrice - minPrice));
				// 均价为0时沿用上一刻的点位
				if (0.0 != packet.getCurrentAveragePrice())
					y0 = averageY;
				path.lineTo(x0, y0);
			}
			canvas.drawPath(path, paint);
		}

		//绘制价格线
		paint.setColor(ColorUtil.colorWhite);

		Path path = new Path();
		packet.setIndex(0);
		// Same fallback chain as the average line: current price, then open price, then reference
		// price.
		float closePrice = packet.getCurrentPrice();
		if (0.0f == closePrice)
		{
			closePrice = packet.getOpenPrice();
		}
		float y0 = (float) (boxY + boxH * (maxPrice - (0.0f == closePrice ? quoteInfo.getReferencePrice() : closePrice)) / (maxPrice - minPrice));
		path.moveTo(boxX, y0);
		for (int i = 1; i < dataCount; i++)
		{
			packet.setIndex(i);
			float x0 = boxX + (float) i * boxW / totalMinutes;
			float priceY = (float) (boxY + boxH * (maxPrice - packet.getCurrentPrice()) / (maxPrice - minPrice));
			if (0.0f != packet.getCurrentPrice())// 当价格为0.0的时候使用到上一刻的点位
			{
				y0 = priceY;
			}
			path.lineTo(x0, y0);
		}
		canvas.drawPath(path, paint);
		paint.setAntiAlias(true);

		//文字
		if (focusIndex != 0)
		{
			packet.setIndex(focusIndex - 1);
			paint.setAntiAlias(true);
			paint.setColor(ColorUtil.colorWhiteTertiary);
			// Same minute-based x as the lines, so the cursor sits on the selected point.
			selectedX = boxX + (float) (focusIndex - 1) * boxW / totalMinutes;
			canvas.drawLine(selectedX, boxY, selectedX, boxY + boxH, paint);

			double price = packet.getCurrentPrice();


			// Places the horizontal cursor piecewise from the middle line. A price above the
			// reference is scaled over the upper half and one below over the lower half. With a
			// symmetric range this matches the linear mapping: middle 120, boxY 20, reference 10,
			// max 10.5 and price 10.25 give 120 - 0.25 × 100 / 0.5 = 70.
			float y2 = boxH / 2 + boxY;
			if (price > standard)
			{
				y2 -= (price - standard) * (y2 - boxY) / (maxPrice - standard);
			}
			else if (price < standard)
			{
				y2 += (standard - price) * (boxY + boxH - y2) / (standard - minPrice);
			}
			canvas.drawLine(boxX, y2, boxX + boxW, y2, paint);

			// 每次必须重新绘制，否则图片不能释放
			redPointBitmap = decodeRedPoint();

			canvas.drawBitmap(redPointBitmap, selectedX - redPointBitmap.getWidth() / 2, y2 - redPointBitmap.getHeight() / 2, paint);

			// The tag is anchored at the box's left edge and extends left into the label column.
			drawCurrentPriceTag(canvas, paint, boxX, y2, packet);
		}
	}
}

/**
 * 百分比.
 * @param price 价格
 * @return
 */
private String formatPercent(double price) {
	// A reference price of zero or less returns "0.00%". Otherwise the fraction is passed on, so
	// price 10.5 with reference 10 passes 0.05.
	double standard = quoteInfo.getReferencePrice();
	String result = "0.00%";
	if (standard <= 0.0) {
		return result;
	}
	double percent = (price - standard) / standard;
	return StringUtils.formatPercent(percent);
}





/**
 * 当前价格
 * @param canvas
 * @param paint
 * @param x
 * @param y
 * @param packet
 */
private void drawCurrentPriceTag(Canvas canvas, Paint paint, float x, float y,
		QuoteTrendAbstractPacket packet) {
	// Draws a rounded pill that ends 2 px left of x and is as wide as the text plus 2 × labelGap +
	// 2. The text is right-aligned labelGap + 2 px left of x and coloured by its change against
	// the reference price.
	String currentPrice = packet.getCurrentPriceStr();
	// 获得文字边界
	paint.setTextAlign(Align.RIGHT);
	paint.setAntiAlias(true);
	paint.setColor(ColorUtil.colorTranslucentWhite);
	int height = measureTextHeight(paint);
	float textWidth = paint.measureText(currentPrice);
		// 文字画刷透明度
	paint.setAlpha(255);

	//---画圆角矩形
	paint.setStyle(Paint.Style.FILL);
	// The setAlpha call after setColor replaces the colour's alpha, so the fill is drawn at full
	// opacity.
	RectF rect = new RectF();
	rect.left = x - labelGap*2  - textWidth - 2;
	rect.top = y - height / 2;
	
	rect.right = x- 2;
	rect.bottom = y + height / 2;
	
	
	canvas.drawRoundRect(rect, height / 2, height / 2, paint);
	paint.setColor(ColorUtil.getChangeColor(packet.getCurrentPrice(),quoteInfo.getReferencePrice()));
	paint.setStyle(Paint.Style.STROKE);                 
	paint.setStrokeWidth(0);                   
	canvas.drawText(currentPrice, x-labelGap-2, y + height / 4, paint);
}


private void drawVolumeChart(Canvas canvas, Paint paint, int left, int top,
		int width, int height, int focusIndex)
{
	int x = left + numWidth;
	// The volume box starts volumeSpace below top, leaving room for the volume text drawn above it
	// when a point is selected.
	int y = top + volumeSpace;
	int w = width - (numWidth + 1);
	int h = height - volumeSpace;

	QuoteTrendAbstractPacket packet = isLeadMode ? leadPacket : trendPacket;
	if (packet != null)
	{
		// The largest volume over the shown times sets the full bar height.
		float maxVol = (packet.getTopDealAmountDuringPointedTimes());

		paint.setColor(ColorUtil.colorDimGray);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(false);
		canvas.drawRect(x, y, x + w, y + h, paint);

		int boxX = x + 1;
		int boxY = y + 1;
		int boxW = w - 2;
		int boxH = h - 2;

		//绘制表格
		PathEffect defaultEffect = paint.getPathEffect();
		paint.setPathEffect(dashEffect);
		//水平线
		for (int i = 1; i < 2; i++)
		{
			// The loop runs once and draws a single dashed line at half height.
			canvas.drawLine(boxX, (float) boxH * i / 2 + boxY, boxX + boxW, (float) boxH * i / 2 + boxY, paint);

		}
		//纵线
		for (int i = 1; i < 4; i++)
		{
			canvas.drawLine((float) boxW * i / 4 + boxX, boxY, (float) boxW * i / 4 + boxX, boxY + boxH, paint);
		}
		paint.setPathEffect(defaultEffect);

		float x0 = 0;
		float y0 = 0;
		int colorBefore = ColorUtil.gradientColors[1];
		packet.setIndex(0);
		packet.getCurrentTotal2();

		int length = dataCount;
		// 成交量
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(ColorUtil.colorPaleYellow);
		float priceBefore = 0;
		// The first bar takes gradientColors[1] if the price is below the reference price,
		// otherwise gradientColors[0]. Later bars compare with priceBefore, and an equal price
		// keeps the previous colour. priceBefore only advances on bars with positive volume, so
		// zero-volume points do not change the comparison base.
		for (int i = 0; i < length; i++)
		{
			packet.setIndex(i);
			if (i == 0)
			{
				priceBefore = packet.getCurrentPrice();
				if (quoteInfo.getReferencePrice() > packet.getCurrentPrice())
				{
					paint.setColor(ColorUtil.gradientColors[1]);
					colorBefore = ColorUtil.gradientColors[1];
				}
				else
				{
					paint.setColor(ColorUtil.gradientColors[0]);
					colorBefore = ColorUtil.gradientColors[0];
				}
			}
			else
			{
				if (priceBefore > packet.getCurrentPrice())
				{
					paint.setColor(ColorUtil.gradientColors[1]);
					colorBefore = ColorUtil.gradientColors[1];
				}
				else if (priceBefore == packet.getCurrentPrice())
				{
					paint.setColor(colorBefore);
				}
				else if (priceBefore < packet.getCurrentPrice())
				{
					paint.setColor(ColorUtil.gradientColors[0]);
					colorBefore = ColorUtil.gradientColors[0];
				}
			}

			float vol = packet.getCurrentTotal2();
			if (vol > 0)
			{
				x0 = boxX + (float) i * boxW / totalMinutes;
				// A bar's top is boxY + (maxVol - vol) × boxH / maxVol. With maxVol 1000, vol 250
				// and boxH 100, the bar starts 75 px below boxY and reaches the bottom.
				y0 = boxY + (maxVol - vol) * boxH / maxVol;
				canvas.drawLine(x0, y0, x0, boxY + boxH, paint);
				priceBefore = packet.getCurrentPrice(); 
			}
		}

		//底边
		paint.setColor(ColorUtil.colorDimGray);
		canvas.drawLine(boxX, boxY + boxH, boxX + boxW, boxY + boxH, paint);

		//画文字
		paint.setColor(ColorUtil.colorPaleYellow);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Align.RIGHT);
		paint.setAntiAlias(true);
		int labelX = boxX - 3;
		// If the widest volume label does not fit left of the box, the labels switch to left
		// alignment at x = 1.
		if (paint.measureText(StringUtils.formatVolume((int) maxVol, 0)) > labelX)
		{
			paint.setTextAlign(Align.LEFT);
			labelX = 1;
		}
		for (int i = 0; i < 2; i++)
		{
			// Two labels: maxVol at the top and half of it at the middle line, for example 1000
			// and 500, each dropped by fontHeight so the text sits inside the box.
			canvas.drawText(StringUtils.formatVolume((int) (maxVol - (maxVol * i / 2)), 0), labelX, boxY + (float) boxH * i / 2 + fontHeight, paint);
		}

		if (focusIndex != 0)
		{
			packet.setIndex(focusIndex - 1);
			// With right alignment, drawing at boxX + its width puts the text's left edge at boxX,
			// just above the box.
			String vol = "成交量  " + StringUtils.formatVolume(packet.getCurrentTotal2(), 0);
			float Length = paint.measureText(vol);
			canvas.drawText(vol, boxX + Length, boxY-labelGap, paint);
			paint.setColor(ColorUtil.colorWhiteTertiary);
			x0 = boxX + (float) (focusIndex - 1) * boxW / totalMinutes;
			canvas.drawLine(x0, boxY, x0, boxY + boxH, paint);
			paint.setAntiAlias(true);
		}
	}

}

/**
 * 绘制分时水平时间.
 * @param canvas 画布
 * @param paint 画刷
 * @param left 左坐标
 * @param top 上坐标
 * @param width 宽度
 * @param height 高度
 * @param priceBottom 价格区下坐标
 * @param volumeTop 成交量上坐标
 * @param volumeBottom 成交量下坐标
 * @param focusIndex 当前选择点位
 */
private void drawTimeLabels(Canvas canvas, Paint paint, int left, int top,
		int width, int height, int priceBottom, int volumeTop,
		int volumeBottom, int focusIndex) {

	paint.setColor(ColorUtil.colorDarkSlate);
	// Labels sit on a baseline labelGap above the bottom of the given area.
	int oy = top + height -  labelGap;
	int length3 = sessions.size();
	int ox = left + numWidth;

	int offX = 0;
	// The first label is left-aligned, the last right-aligned, and the middle ones centred on
	// their boundary.
	for (int i = 0; i < timeLabels.length; ++i)
	{
		if (0 == i)
		{
			paint.setTextAlign(Align.LEFT);
		}
		else if ((timeLabels.length-1) == i)
		{
			paint.setTextAlign(Align.RIGHT);
		}
		else
		{
			paint.setTextAlign(Align.CENTER); 
		}
		canvas.drawText(timeLabels[i], ox + offX, oy, paint);

		// Labels past the session count add no width. offX advances in integer maths by (width -
		// numWidth) × 100 / totalMinutes × sessionLength / 100; with width 500, numWidth 20 and
		// 240 minutes, a 120-minute session moves it 200 × 120 / 100 = 240 px.
		int tempTimeLength = 0;
		if(i<length3){
			SecuTypeTime tempType = sessions.get(i);
			tempTimeLength = tempType.getCloseTime()-tempType.getOpenTime() ;
		}


		// Each interior label marks a session boundary with a solid vertical line through the
		// price panel and the volume box.
		if(i>0  && i < timeLabels.length-1){
			paint.setColor(ColorUtil.colorDimGray);
			canvas.drawLine(ox + offX, top, ox + offX, priceBottom, paint );
			canvas.drawLine(ox + offX, volumeSpace + volumeTop, ox + offX, volumeBottom, paint);
			paint.setColor(ColorUtil.colorDarkSlate);
		}

		// 按交易时段长度推进横坐标
		offX = (width - numWidth) * 100 / totalMinutes * tempTimeLength / 100 + offX;
	}
}

/**
 * 绘制焦点时间
 * @param canvas
 * @param paint
 * @param left
 * @param top
 * @param width
 * @param focusIndex
 */
private void drawFocusTime(Canvas canvas, Paint paint, int left, int top,
		int width, int focusIndex) {
	QuoteTrendAbstractPacket newAlq = isLeadMode ? leadPacket : trendPacket;
	if (newAlq != null) {
		// Uses the same minute-based x as the charts, with index focusIndex - 1.
		float x = left + numWidth + (float) (width - (numWidth + 1))
				* (focusIndex - 1) / totalMinutes;
		String focusTime = newAlq.getFocusTime(focusIndex - 1);
		paint.setTextAlign(Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(ColorUtil.colorTranslucentWhite);
		// 根据字体大小获取字体高度
		FontMetrics fm = paint.getFontMetrics();
		int height = (int) (Math.ceil(fm.descent - fm.top) + 2);
		float textWidth = paint.measureText(focusTime);
		// 文字画刷透明度
		paint.setAlpha(255);
		//---画圆角矩形
		paint.setStyle(Paint.Style.FILL);
		RectF rect = new RectF();
		rect.left = x -textWidth/2 - labelGap*2 ;
		rect.top = top+labelGap ;
		rect.right = x + textWidth/2+labelGap*2;
		rect.bottom = top + height + labelGap;

		// 防止时间框超出左右边界
		if (width < rect.right) {
			float offect = rect.right - width + 2;
			rect.right -= offect;
			rect.left -= offect;
		} else if (numWidth > rect.left) {
			float offect = numWidth - rect.left + 2;
			rect.right += offect;
			rect.left += offect;
		}
		canvas.drawRoundRect(rect, height / 2, height / 2, paint);
		paint.setColor(ColorUtil.colorWhiteTertiary);
		paint.setStyle(Paint.Style.STROKE);                 
		paint.setStrokeWidth(0);
		// The text is centred on the pill after any shift, on a baseline at top + height.
		canvas.drawText(focusTime, (rect.left + rect.right) / 2, top + height, paint);
		
		paint.getFontMetrics();
	}
}

private boolean isInside(float x, float y) {
	// Bounds are inclusive on all four sides, so the area is (hitWidth + 1) × (hitHeight + 1)
	// pixels.
	return x >= hitLeft && x <= hitLeft + hitWidth && y >= hitTop
			&& y <= hitTop + hitHeight;
}

/**
 * 加载字体大小
 */
private void loadFontSizes() {
	Paint paint = new Paint();
	paint.setTextSize(priceTextSize);
	paint.setTypeface(defaultTypeface);
	// These three dimensions are re-read from resources on every draw.
	numWidth = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_numwidth);
	dataWidth = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_datawidth);
	fontHeight = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_fontheight);

}

@Override
protected void onDraw(Canvas canvas) {
	super.onDraw(canvas);
	// Nothing is drawn until the packet for the current mode has been set.
	QuoteTrendAbstractPacket newAlq = isLeadMode ? leadPacket : trendPacket;
	if (newAlq != null) {
		loadFontSizes();

		int headerHeight = fontHeight;
		int width = getWidth(); // getWidth()可以用来得到整个视图的宽度
		int height = getHeight(); // getHeight()是用来得到整个视图的高度

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(priceTextSize);
		paint.setTypeface(defaultTypeface);

		// Splits the height below the top padding into thirds. With height 605, priceSpace 15 and
		// fontHeight 20: all = 600, the price panel runs from 20 for 385 px, and the volume area
		// starts at 400 with height 180, ending at 580.
		int top = padding;
		int all = height - padding;
		int priceTop = top + priceSpace;
		int priceHeight = all * 2 / 3 - priceSpace;
		int volumeHeight = all / 3 - headerHeight;
		int volumeTop = all * 2 / 3;
		int volumeBottom = volumeTop + volumeHeight;

		//绘制表头
		drawPriceInfo(canvas, paint, 0, priceSpace + padding, width,
				priceSpace, selectedIndex);

		// The header is drawn first with the default stroke. Later calls draw over earlier ones,
		// so the focus time tag ends up on top of the time labels.
		paint.setStrokeWidth(2f);
		//价格分时图
		drawPriceChart(canvas, paint, 0, priceTop, width, priceHeight,
				selectedIndex);

		//成交量
		drawVolumeChart(canvas, paint, 0, volumeTop, width, volumeHeight,
				selectedIndex);

		//分时条
		drawTimeLabels(canvas, paint, 0, priceSpace + padding, width, all
				- priceSpace, priceTop + priceHeight,
				volumeTop, volumeBottom, selectedIndex);
		//焦点
		if (selectedIndex != 0)
			drawFocusTime(canvas, paint, 0, volumeBottom, width, selectedIndex);
	}
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	boolean handled = false;
	// Left and right move the selection with wrap-around and redraw; other keys go to the default
	// handling.
	if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

		selectPrevious();
		invalidate();
		handled = true;

	} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

		selectNext();
		invalidate();
		handled = true;
	} else {
		handled = super.onKeyDown(keyCode, event);
	}
	return handled;
}


@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	boolean handled = false;
	// Key-up events for the same two keys are also consumed, so they never reach the default
	// handling.
	if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
		handled = true;
	} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
		handled = true;
	} else {
		handled = super.onKeyUp(keyCode, event);
	}
	return handled;
}

@Override
public boolean onTouchEvent(MotionEvent event) {
	// All touch events go to the gesture detector, and its result decides whether the event is
	// consumed.
	return gestureDetector.onTouchEvent(event);
}

/**
 * 轨迹事件
 */
@Override
public boolean onTrackballEvent(MotionEvent event) {
	boolean handled = false;
	float x = event.getX();
	// Only purely horizontal trackball motion moves the selection; any vertical part leaves the
	// event to the default handling.
	if (0f == event.getY()) {
		if (x > 0f) {
			selectNext();
		} else if (x < 0f) {
			selectPrevious();
		}

		invalidate();
		handled = true;
	} else {
		handled = super.onTrackballEvent(event);
	}
	return handled;
}

/**
 * 选中上一个点，到头后回到最后一个点
 */
private void selectPrevious() {
	// From no selection (0), previous jumps to the last point. With dataCount 5, index 1
	// decrements to 0, and the second check turns that into 5. Nothing changes while there are no
	// points.
	if (dataCount != 0) {
		if (this.selectedIndex == 0) {
			this.selectedIndex = dataCount;
		} else {
			this.selectedIndex--;
		}
		if (this.selectedIndex == 0) {
			this.selectedIndex = dataCount;
		}
	}
}

/**
 * 选中下一个点，到尾后回到第一个点
 */
private void selectNext() {
	// With dataCount 5, index 5 wraps to 1, and 0 (no selection) steps to 1.
	if (dataCount != 0) {
		if (this.selectedIndex == dataCount) {
			this.selectedIndex = 1;
		} else {
			this.selectedIndex++;
		}
	}
}

/**
 *
 * 解析红色小圆点
 *
 * @return
 */
private Bitmap decodeRedPoint() {
	// The previous bitmap is recycled before the resource is decoded again, so only the newest
	// copy stays in use.
	if (redPointBitmap != null) {
		redPointBitmap.recycle();
	}
	redPointBitmap = BitmapFactory.decodeResource(getResources(),
			R.drawable.redpoint);
	return redPointBitmap;
}
}
