/*
 * Base activity for single-stock quote pages. It fills a header with the stock's name, code, price
 * and change, and lets the user page between related stock screens with a swipe. updateStockInfo
 * records the stock with the data manager, binds the header views on first use, and picks the
 * price background by comparing the price with the reference price. Subclasses supply
 * getCurrentStock and the neighbouring page classes. The two slide methods play a slide animation,
 * then open one of those classes with the current stock. Touch events reach child views first and
 * then the gesture detector, which exists only after initGestureDetector has run.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractActivity;
import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;
import com.wellebex.winner.application.hsactivity.quote.trend.FenshiActivity;
import com.wellebex.winner.hazq.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ColorUtil;
import unnamed.OrderTypeLabels;
import unnamed.QuoteItem;
import unnamed.QuoteNavigator;
import unnamed.StockActivityClickListener;
import unnamed.StockGestureListener;
import unnamed.StringUtils;

public abstract class AbstractStockActivity extends AbstractActivity {

	/**
	 * Both quoteData and codeInfo are overwritten on every updateStockInfo call and stay null
	 * until the first call.
	 */
	public QuoteItem quoteData;
	public CodeInfo codeInfo;

	protected GestureDetector gestureDetector;

	public ImageView addStockButton;
	/**
	 * Cached result of isMyStock for the shown code, refreshed by each updateStockInfo call; it
	 * picks the add or delete icon.
	 */
	public boolean inMyStock;

	protected TextView stockNameText;

	protected TextView stockCodeText;

	protected TextView currentPriceText;

	protected TextView upDownPercentText;

	protected TextView upDownAmountText;

	protected TextView upDownFlagText;

	protected LinearLayout upDownLayout;

	/**
	 * One listener instance is shared by all four header views registered in bindClickListeners.
	 */
	private View.OnClickListener clickListener = new StockActivityClickListener(this);

	/**
	 * Returns null unless a subclass overrides it; slideToNextPage opens the class returned here.
	 */
	public Class<? extends Activity> getPrevActivityClass() {
		// 上一页
		return null;
	}

	public Class<? extends Activity> getNextActivityClass() {
		// 下一页
		return null;
	}

	protected void initGestureDetector() {
		// gestureListener is an instance field set when the object is constructed, so it is
		// already non-null when this runs.
		gestureDetector = new GestureDetector(this, gestureListener);
	}

	protected GestureDetector.OnGestureListener gestureListener = new StockGestureListener(this);

	/**
	 * Stores item1 as the current stock, then fills the header. item1 must be non-null. The header
	 * views are bound lazily: the first call finds stockCodeText null and runs
	 * bindHeaderViews() before any view is touched.
	 */
	protected void updateStockInfo(QuoteItem item1) {
		getWinnerApp().getDataManager().setCurrentStock(item1);
		if (stockCodeText == null) {
			bindHeaderViews();
		}
		String name = item1.getName();
		// Only names of exactly three characters get a trailing space, e.g. "ABC" becomes "ABC ";
		// null and other lengths are set unchanged.
		if (name == null || !(name.length() == 3)) {
			stockNameText.setText(item1.getName());
		} else {
			stockNameText.setText(item1.getName() + " ");
		}
		stockNameText.setTextColor(0xffffffff);
		stockCodeText.setText(item1.getCode());

		quoteData = item1;
		codeInfo = quoteData.getCodeInfo();

		inMyStock = getWinnerApp().getDataManager().isMyStock(item1.getCode());
		if (true == inMyStock) {
			addStockButton.setImageResource(R.drawable.delmystock);
		} else {
			addStockButton.setImageResource(R.drawable.addmystock);
		}
		float initPrice = item1.getPrice();
		// A price of exactly 0 is shown as no quote: dashes, a gray background and an empty sign,
		// and no colour lookup is done.
		if (initPrice == 0) {
			currentPriceText.setText("--");
			currentPriceText.setBackgroundResource(R.drawable.gray_btn);
			upDownPercentText.setText("--");
			upDownAmountText.setText("--");
			upDownFlagText.setText("");

		} else {
			currentPriceText.setText(item1.getFormattedPrice());

			int color = ColorUtil.getChangeColor(item1.getPrice(),
					item1.getReferencePrice());

			// Only these two exact colour values select a coloured background; any other value
			// returned falls to gray with no sign.
			if (color == 0xFF178C0A) {// 跌
				currentPriceText
						.setBackgroundResource(R.drawable.green_no_minus);
				upDownFlagText.setText("-");

			} else if (color == 0xFFB71313) {// 涨
				currentPriceText
						.setBackgroundResource(R.drawable.red_no_plus);
				upDownFlagText.setText("+");
			} else {
				currentPriceText.setBackgroundResource(R.drawable.gray_btn);
				upDownFlagText.setText("");
			}
			upDownPercentText.setText(StringUtils
					.formatValue(item1.computeChangePercent()));
			upDownAmountText.setText(StringUtils
					.formatValue(item1
							.getFormattedChange()));
		}

	}

	public abstract QuoteItem getCurrentStock();

	/**
	 * Plays the left-entering slide, then opens getPrevActivityClass() with the stock from
	 * getCurrentStock().
	 */
	public void slideToNextPage() {
		// 向前一页翻转动画
		try {
			// The transition is found by reflection with two int parameters; any reflection
			// failure is only printed, and the page still opens without the custom slide.
			Method method = getClass().getMethod("overridePendingTransition",
					new Class[] { Integer.TYPE, Integer.TYPE });
			method.invoke(this, new Object[]{ R.anim.slide_in_left, R.anim.slide_out_right });
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// 翻到前一页 如果是分时k线翻页 则返回初始分时单股页
		if (((this instanceof FenshiActivity) || (this instanceof CaiwushujuActivity))
				&& getPrevActivityClass().equals(FenshiActivity.class)) {
			QuoteNavigator.openFenshiDetail(this, getCurrentStock(), true);
		} else {
			QuoteNavigator.openActivityWithStock(this,
					getPrevActivityClass(), getCurrentStock());
		}
	}

	/**
	 * Mirror of slideToNextPage: it slides in from the right and opens getNextActivityClass() with
	 * the current stock.
	 */
	public void slideToPrevPage() {
		try {
			Method method = getClass().getMethod("overridePendingTransition",
					new Class[] { Integer.TYPE, Integer.TYPE });
			method.invoke(this, new Object[] { R.anim.slide_in_right, R.anim.slide_out_left });
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		QuoteNavigator.openActivityWithStock(this,
				getNextActivityClass(), getCurrentStock());
	}

	@Override
	public boolean onTouchEvent(android.view.MotionEvent ev) {
		boolean flag = false;
		// The detector is asked only when OrderTypeLabels.sdkVersionOk is set and
		// initGestureDetector has run; if it does not consume the event, the base activity handles
		// it.
		if (OrderTypeLabels.sdkVersionOk && (null != gestureDetector)) {
			flag = gestureDetector.onTouchEvent(ev);
		}
		if (flag) {
			return flag;
		} else {
			return super.onTouchEvent(ev);
		}
	}

	/**
	 * 在 activity 中的所有 view 处理完 touch 事件后，再交给手势监听器处理
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The value returned is the views' dispatch result, so the gesture result from
		// onTouchEvent never changes whether the event counts as handled.
		boolean flag = super.dispatchTouchEvent(ev);
		if (null != gestureDetector) {
			onTouchEvent(ev);
		}
		return flag;
	}

	@Override
	public AdapterView.OnItemClickListener getMenuItemListener() {
		return null;
	}

	/**
	 * Requires a content view that has all these ids; the first updateStockInfo call runs this.
	 */
	protected void bindHeaderViews() {
		stockNameText = ((TextView) findViewById(R.id.stock_name));
		stockCodeText = ((TextView) findViewById(R.id.stock_code));
		addStockButton = ((ImageView) findViewById(R.id.stock_addmystock));
		currentPriceText = ((TextView) findViewById(R.id.current_price));
		upDownLayout = ((LinearLayout) findViewById(R.id.up_down_layout));
		upDownPercentText = ((TextView) findViewById(R.id.up_down_persent));
		upDownAmountText = ((TextView) findViewById(R.id.up_down_amount));
		upDownFlagText = ((TextView) findViewById(R.id.up_down_flag));

		// 绑定click监听器
		bindClickListeners();
	}

	private void bindClickListeners() {

		currentPriceText.setOnClickListener(clickListener);

		upDownLayout.setOnClickListener(clickListener);

		addStockButton.setOnClickListener(clickListener);

		// This view is looked up only to attach the shared listener and is not kept in a field.
		findViewById(R.id.one_stock_quote_add).setOnClickListener(clickListener);

	}
}
