package com.wellebex.winner.application.hsactivity.quote;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.AppShellTestBase;
import com.wellebex.winner.application.hsactivity.home.HomeConfigActivity;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.hazq.R;

import java.io.File;
import java.io.FileOutputStream;


/**
 * Shared steps of the single-stock tests: the first of the home screen's my stocks (浦发银行 in the
 * seed) is tapped, which opens its composite screen; other screens are reached from there.
 */
public abstract class OneStockTestBase extends AppShellTestBase {

	protected static ColligateActivity openFromHome() {
		registered();
		startApp();
		HomeConfigActivity home = next(HomeConfigActivity.class);
		ListView myStocks = home.findViewById(R.id.list);
		waitUntil("my stocks", () -> myStocks.getAdapter() != null && myStocks.getAdapter().getCount() > 0
				&& "浦发银行".equals(text(myStocks.getAdapter().getView(0, null, myStocks), R.id.stock_name)));
		myStocks.performItemClick(myStocks.getAdapter().getView(0, null, myStocks), 0, 0);
		ColligateActivity colligate = next(ColligateActivity.class);
		waitUntil("composite quote", () -> "10.08".equals(text(colligate, R.id.current_price)));
		return colligate;
	}

	/** Clicks an entry of the screen's bottom menu (its buttons carry the entry's text id as view id). */
	protected static void bottomMenu(AbstractStockActivity activity, int titleRes) {
		activity.findViewById(titleRes).performClick();
	}

	/** Draws the view into target/screens/&lt;name&gt;.png and checks that some pixels differ. */
	protected static void assertDrawn(View view, String name) throws Exception {
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 400);
		Bitmap bitmap = Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int first = bitmap.getPixel(0, 0), differing = 0;
		for (int x = 0; x < 480; x += 4) {
			for (int y = 0; y < 400; y += 4) {
				if (bitmap.getPixel(x, y) != first) {
					differing++;
				}
			}
		}
		assertTrue(name + " is blank", differing > 100);
	}
}
