/*
 * Plain view created by KlineSurfaceView. While showPlaceholder is true, it clears cachedBitmap
 * and paints a yellow background with blue label text; otherwise it draws cachedBitmap at the
 * origin.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

class TimeShareView extends View {
	final KlineSurfaceView owner;
	
	private int cursor = 0;
	
	private Bitmap cachedBitmap = null;
	
	private boolean showPlaceholder = true;
	
	public TimeShareView(KlineSurfaceView owner, Context context) {
		super(context);
		this.owner = owner;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = new Paint();
		if (showPlaceholder) {
			if (cachedBitmap == null) {
			}
			cachedBitmap = null;
			paint.setColor(Color.BLUE);
			paint.setTextSize(24);
			canvas.drawColor(Color.YELLOW);
			// The label's baseline is at (50, 50), drawn in 24-pixel text over the full yellow
			// fill.
			canvas.drawText("分时图", 50, 50, paint);
		} else {
			canvas.drawBitmap(cachedBitmap, 0, 0, paint);				
		}
	}
}
