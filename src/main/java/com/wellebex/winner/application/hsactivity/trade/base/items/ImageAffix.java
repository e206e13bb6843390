/*
 * Draws a four-digit numeric code as text on a bitmap and shows that bitmap in the view. The
 * digits and a light background colour are chosen in refreshCode, which runs at construction and
 * on every invalidate or postInvalidate. onDraw renders the digits into an offscreen bitmap sized
 * to the clip bounds once, then reuses that bitmap while drawn stays true. getCode returns the
 * digits currently shown.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.winner.hazq.R;

import java.util.Random;

public class ImageAffix extends View {
	// 验证码字符
	private char[] codeChars;
	private Canvas bitmapCanvas;
	private Bitmap bitmap;
	private Rect bounds;
	private Paint paint;
	/**
	 * True once the bitmap holds the current code; both invalidate overrides reset it so the next
	 * onDraw renders again.
	 */
	private boolean drawn;
	private int bgColor;
	private String code = null;
	private Random random = new Random();

	public String getCode() {
		return code;
	}

	public ImageAffix(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.drawn = false;
		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.bitmapCanvas = new Canvas();
		refreshCode();
	}

	/**
	 * Clamps both bounds to 255, then picks each RGB channel in [min, max): (200, 250) gives
	 * channels from 200 to 249. After clamping, max must be greater than min, because nextInt
	 * needs a positive bound.
	 */
	private int randomColor(int min, int max) {
		Random random = new Random();
		if (min > 255) {
			min = 255;
		}
		if (max > 255) {
			max = 255;
		}
		return Color.argb(255, random.nextInt(max - min) + min,
				random.nextInt(max - min) + min,
				random.nextInt(max - min) + min);
	}

	// 生成随机的4位数字验证码
	private void refreshCode() {
		this.bounds = new Rect();
		this.code = "";

		codeChars = new char[4];

		bgColor = randomColor(200, 250);

		// 产生4个数字
		for (int i = 0; i < 4; i++) {
			// 随机产生数字的ASCII码
			char ascii = (char) (random.nextInt(10) + '0');
			codeChars[i] = ascii;
			code += ascii;
		}
	}

	/**
	 * Any redraw request through invalidate also replaces the digits and background, so the view
	 * never redraws the old code.
	 */
	@Override
	public void invalidate() {
		this.drawn = false;
		refreshCode();
		super.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (this.drawn)
			canvas.drawBitmap(bitmap, 0, 0, paint);
		else {
			canvas.getClipBounds(bounds);
			// width、height分别是字符验证码图片的宽、高
			int width = this.bounds.width();
			int height = this.bounds.height();

			// The bitmap takes the clip size; Bitmap.createBitmap throws on a zero width or
			// height, so the view must have been laid out first.
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmapCanvas.setBitmap(bitmap);
			// 设置字符验证码图片的背景色
			bitmapCanvas.drawColor(bgColor);

			// 设置字符验证码上的字符大小
			paint.setTextSize(getResources().getDimension(
					R.dimen.affix_textSize));
			// 消除锯齿
			paint.setAntiAlias(true);

			paint.setTextAlign(Paint.Align.CENTER);

			// 设置字体
			Typeface font = Typeface.create("Times New Roman", Typeface.BOLD);
			paint.setTypeface(font);

			// 获取字符串显示需要的真实高度字符
			Paint.FontMetrics fm = paint.getFontMetrics();
			// Centres the glyph box vertically: height 60, fm.top -20 and fm.bottom 5 give a box
			// of 25, a gap of (60-25)/2 = 17.5, and a baseline at 60-17.5-5 = 37.5.
			float baseline = height - (height - (fm.bottom - fm.top)) / 2
					- fm.bottom;

			// Text channels fall in 20..129, so the text is always darker than the 200..249
			// background; with centre alignment, width 200 puts the digits at x 25, 75, 125 and
			// 175.
			for (int i = 0; i < codeChars.length; i++) {

				// 设置字符的颜色
				paint.setColor(Color.argb(255, random.nextInt(110) + 20,
						random.nextInt(110) + 20, random.nextInt(110) + 20));

				// 按位置均分绘制每个字符
				bitmapCanvas.drawText(String.valueOf(codeChars[i]), i * width
						/ 4 + (width / 8), baseline,
						paint);
			}

			this.drawn = true;
			canvas.drawBitmap(bitmap, 0, 0, paint);
		}
	}

	@Override
	public void postInvalidate() {
		this.drawn = false;
		refreshCode();
		super.postInvalidate();
	}
}
