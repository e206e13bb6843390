/*
 * Draws a price band bitmap above a volume band bitmap on a SurfaceView. The first draw measures
 * the canvas, allocates the bitmaps and paints the label; later draws reuse them and shift the
 * volume band left by scrollOffset. Touches go to a GestureDetector whose listener changes
 * scrollOffset and calls redraw. Lifting the finger starts a ScrollAnimator thread that also calls
 * redraw, so redraw runs on both the UI thread and that thread. Any other touch action interrupts
 * a running animator.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.wellebex.winner.application.hsactivity.quote.kline.KlineView;

public class KlineSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	
	// bit map to draw price view
	private Bitmap priceBitmap = null;
	
	Bitmap volumeBitmap = null;
	
	private Bitmap volumeBackBitmap = null;
	
	// pixel buffer sized to the whole view
	private int pixels[] = null;
	
	// true: the volume area takes 85% of the height, otherwise 70%
	private boolean fullRatio = true;
	
	/**
	 * Stays false until drawInitialFrame has run; onDraw uses it to choose between measuring and
	 * allocating, or just drawing the cached bitmaps.
	 */
	private boolean drawn = false;
	
	private int backgroundColor = Color.BLACK;

	// 滚动的距离 
	float scrollOffset = 0f;
	
	SurfaceHolder holder = null;
	TimeShareView timeView = null;
	KlineView klineView = null;
	private Thread scrollThread = null;
	
	// set in drawInitialFrame
	int width;
	private int height;
	
	private int priceHeight = 0;
	private int volumeHeight = 0;
	
	private int reserved = 0;
	
	private boolean touched = false;

	/**
	 * Registering this view as its own holder callback makes surfaceCreated paint the first frame;
	 * the clickable and focusable flags let it receive touch and key events.
	 */
	public KlineSurfaceView(Context context) {
		super(context);
		this.setClickable(true);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		this.setLongClickable(true);
		holder = this.getHolder();
		holder.addCallback(this);
		timeView = new TimeShareView(this, context);
		klineView = new KlineView(context);
	}
	
	/**
	 * init the dimensions of surfaceview and draw initial frame
	 * @param canvas
	 */
	private void drawInitialFrame(Canvas canvas, Paint paint) {
		paint.setColor(Color.YELLOW);
		Rect clipRect = new Rect();
		canvas.getClipBounds(clipRect);
		canvas.drawColor(backgroundColor);
		// Width and height come from the clip bounds of the first drawn canvas and are not
		// measured again, since surfaceChanged does nothing.
		width = clipRect.width();
		height = clipRect.height();
		pixels = new int[width * height];
		// Example with ratio 0.85 and height 800: priceHeight is 120 and volumeHeight is 680. Each
		// product is truncated separately, so height 801 gives 120 and 680, one pixel short of the
		// full height.
		priceHeight = (int) (height * (1 - getRatio()));
		volumeHeight = (int) (height * getRatio());
		int priceWidth = width;
		int volumeWidth = width;
		
		priceBitmap = Bitmap.createBitmap(priceWidth, priceHeight, Bitmap.Config.ARGB_8888);
		volumeBitmap = Bitmap.createBitmap(volumeWidth, volumeHeight, Bitmap.Config.ARGB_8888);
		// Same size as the volume band; it is drawn just to the right of that band while it is
		// scrolled.
		volumeBackBitmap = Bitmap.createBitmap(volumeWidth, volumeHeight, Bitmap.Config.ARGB_8888);
		Canvas priceCvs = new Canvas();
		priceCvs.setBitmap(priceBitmap);
		paint.setTextSize(30);		
		  
		 Typeface myFont = Typeface.create("Times New Roman",Typeface.BOLD);
		paint.setTypeface(myFont);
		paint.setColor(getTextColor());
		// The label's baseline sits two thirds of the way down the price band, 4 pixels from the
		// left edge.
		priceCvs.drawText(getLabelText(), 4, priceHeight * 2/ 3, paint);
		canvas.drawBitmap(priceBitmap, 0, 0, paint);
		if (scrollOffset == 0) {
			canvas.drawBitmap(volumeBitmap, 0, priceHeight, paint);
		} else {
			// Placing the back bitmap exactly one width right of the shifted volume bitmap makes
			// the two tile; at offset equal to width, only the back bitmap is visible.
			canvas.drawBitmap(volumeBitmap, -scrollOffset, priceHeight, paint);
			canvas.drawBitmap(volumeBackBitmap, -scrollOffset + width, priceHeight, paint);
		}
		drawn = true;
	}

	private int getTextColor() {
		return Color.RED;
	}

	private String getLabelText() {
		return "22.69";
	}
	
	/**
	 * Fraction of the height given to the volume band; the price band gets the rest.
	 */
	public double getRatio() {
		if (fullRatio)
			return 0.85;
		else
			return 0.70;
	}

	/**
	 * Returns without drawing when the holder gives no canvas, e.g. before the surface exists or
	 * after it is destroyed.
	 */
	public void redraw() {
		Canvas canvas = holder.lockCanvas();
		if (canvas == null) {
			return;
		}
		// onDraw is called directly because a SurfaceView's content is posted through its holder,
		// not through the normal view draw pass.
		onDraw(canvas);
		holder.unlockCanvasAndPost(canvas);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		if (drawn) {
			canvas.drawBitmap(priceBitmap, 0, 0, paint);
			if (scrollOffset == 0) {
				canvas.drawBitmap(volumeBitmap, 0, priceHeight, paint);
			} else {
				canvas.drawBitmap(volumeBitmap, -scrollOffset, priceHeight, paint);
				canvas.drawBitmap(volumeBackBitmap, - scrollOffset + width, priceHeight, paint);
			}
		} else {
			drawInitialFrame(canvas, paint);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}
	
	

	/**
	 * Field initialisers run before the constructor body, so the detector exists before any touch
	 * event can arrive.
	 */
	GestureDetector.OnGestureListener gestureListener = new KlineGestureListener2(this);

	private GestureDetector gestureDetector = new GestureDetector(gestureListener);

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The event is passed to the detector in every branch; only starting or interrupting the
		// animator depends on the action.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// snap to the nearest page in a background thread
			scrollThread = new Thread(new ScrollAnimator(this));
			scrollThread.start();
		} else if (scrollThread != null && scrollThread.isAlive()) {
			scrollThread.interrupt();
		}
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The first call finds drawn false and so runs drawInitialFrame.
		redraw();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

}
