/*
 * A list row that shows one stock's code, name, price, change percent and change amount, filled
 * from a QuoteItem. The constructor inflates the row layout into this view, caches its text views
 * and sets a default text color. bindStock keeps the item for getStock, writes the texts, colors
 * the price by comparing price with reference price, and picks a background for the change area. A
 * price of zero counts as "no quote": placeholders are shown and the price color and background
 * are fixed rather than computed.
 */
package com.wellebex.winner.application.hsactivity.home.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.items.BaseStockView;
import com.wellebex.winner.hazq.R;

import unnamed.ColorUtil;
import unnamed.QuoteItem;
import unnamed.StringUtils;

/**
 * 首页股票列表项
 * 
 */
public class HomeMyStockView extends BaseStockView {

	// 股票代码
	private TextView codeView;
	// 股票名称
	private TextView nameView;
	// 股票价格
	private TextView priceView;
	// 百分比变化
	private TextView percentView;
	// 数字变化
	private TextView amountView;
	// 变化百分比区域
	private LinearLayout changeLayout;
	public static boolean sEnabled = true;
	// 市场代码和股票代码
	private QuoteItem stock;
	/**
	 * Kept so bindStock can read drawables from the same resources the constructor used.
	 */
	private Context context;

	public HomeMyStockView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root with attach=true puts the layout's views inside this view, so the
		// findViewById calls below find them.
		inflater.inflate(R.layout.quote_stocklist_item, this, true);

		codeView = (TextView) findViewById(R.id.stock_code);
		nameView = (TextView) findViewById(R.id.stock_name);
		priceView = (TextView) findViewById(R.id.current_price);
		percentView = (TextView) findViewById(R.id.up_down_persent);
		amountView = (TextView) findViewById(R.id.up_down_amount);
		changeLayout = (LinearLayout) findViewById(R.id.up_down_layout);

		// 默认文字颜色
		int normalColor = this.context.getResources().getColor(R.color.home_text_color);
		// Only the initial color: bindStock always overwrites the price color, while code and name
		// keep this one.
		this.codeView.setTextColor(normalColor);
		this.nameView.setTextColor(normalColor);
		this.priceView.setTextColor(normalColor);
	}

	public QuoteItem getStock() {
		return stock;
	}

	public void setChangeBackground(Drawable drawable) {
		changeLayout.setBackgroundDrawable(drawable);
	}

	/**
	 * 设置名称
	 * 
	 * @param name
	 */
	public void setName(String name) {
		nameView.setText(name);
	}

	/**
	 * 绑定数据
	 * 
	 * @param record
	 */
	@Override
	public void bindStock(QuoteItem record) {
		stock = record;
		// Zero price means no quote is available, so dashes replace every number and nothing is
		// computed from the price.
		if (record.getPrice() == 0) {
			setPrice("--");
			setPercent("--%");
			setAmount("--");
			priceView.setTextColor(this.getResources().getColor(R.color.stock_price_color));
		} else {
			setPrice(record.getFormattedPrice());
			setPercent(StringUtils.formatChange(record.computeChangePercent()));
			setAmount(StringUtils.formatChange(record.getFormattedChange()));
			
			// Color comes from price versus reference price, the same pair that also decides the
			// background below.
			int color = ColorUtil.getChangeColor(
					this.stock.getPrice(), this.stock.getReferencePrice());
			// A result of -1 from ColorUtil is not used as a color; the default text color takes
			// its place.
			if (color == -1) {
				color = this.getResources().getColor(R.color.home_text_color);
			}
			priceView.setTextColor(color);
		}
		setCode(record.getCode());
		setName(record.getName());
		
		Resources resources = context.getResources();
		// The background has three cases: gray when there is no quote or the price equals the
		// reference, otherwise chosen by the sign of the change. For example, price 10.5 with
		// reference 10.0 gives a change string without a leading "-", so red_plus is used.
		if (record.getPrice() == 0
				|| record.getPrice() == record.getReferencePrice()) {
			setChangeBackground(resources.getDrawable(R.drawable.gray_btn));
		} else {
			// The sign is read from the start of the formatted change-percent string, not from the
			// numbers.
			if (record.computeChangePercent().startsWith("-")) {
				setChangeBackground(resources
						.getDrawable(R.drawable.green_minus));
			} else {
				setChangeBackground(resources.getDrawable(R.drawable.red_plus));
			}
		}
	}

	/**
	 * 设置股票涨跌额
	 * 
	 * @param amount
	 */
	public void setAmount(String amount) {
		amountView.setText(amount);
	}

	/**
	 * 设置股票代码
	 * 
	 * @param code
	 */
	public void setCode(String code) {
		codeView.setText(code);
	}

	/**
	 * 设置股票当前价
	 * 
	 * @param price
	 */
	public void setPrice(String price) {
		priceView.setText(price);
	}

	/**
	 * 设置股票涨跌幅
	 * 
	 * @param percent
	 */
	public void setPercent(String percent) {
		percentView.setText(percent);
	}
}
