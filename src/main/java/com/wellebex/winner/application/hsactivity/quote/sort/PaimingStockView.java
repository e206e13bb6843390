/*
 * One ranking list row that shows a stock's code, name, price and change text, coloured by
 * comparing the price with the reference price. bindStock handles the general case with coloured
 * price text and a red, green or grey background on the change field. bindStockWithType hands sort
 * types 1, 2, 6 and 20 to bindStock. For other types it colours the price through ColorUtil,
 * clears the change background and picks a colour for the change text by type.
 */
package com.wellebex.winner.application.hsactivity.quote.sort;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.items.BaseStockView;
import com.wellebex.winner.hazq.R;

import unnamed.ColorUtil;
import unnamed.QuoteItem;

public class PaimingStockView extends BaseStockView {
	/**
	 * Kept for the Resources lookups in bindStock.
	 */
	private Context context;
	private TextView nameView;
	private TextView codeView;
	private TextView priceView;
	private TextView changeView;
	private QuoteItem stock;

	public PaimingStockView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with attach set to true into this view, which must happen before the
		// findViewById calls below.
		layoutInflater.inflate(R.layout.quote_sort_stock_list_item, this, true);
		codeView = (TextView) findViewById(R.id.stock_code);
		nameView = (TextView) findViewById(R.id.stock_name);
		priceView = (TextView) findViewById(R.id.current_price);
		changeView = (TextView) findViewById(R.id.up_down_persent);
	}

	public void setCode(String code) {
		codeView.setText(code);
	}

	public void setName(String name) {
		nameView.setText(name);
	}

	public void setChangeText(String changeText, int color) {
		// Drops one leading minus unless another follows: "-1.23%" becomes "1.23%", while "--" and
		// a lone "-" stay as they are.
		if (changeText.startsWith("-") && changeText.length() > 1 && changeText.charAt(1) != '-') {
			changeText = changeText.substring(1);
		}
		changeView.setText(changeText);
		changeView.setTextColor(color);
	}

	public void setChangeBackground(Drawable drawable) {
		changeView.setBackgroundDrawable(drawable);
	}

	public void setPrice(String text) {
		priceView.setText(text);
	}

	@Override
	public void bindStock(QuoteItem stock) {
		this.stock = stock;

		// A zero price counts as no price: both fields show placeholders in white.
		if (stock.getPrice() == 0.0f) {
			this.setPrice("--");
			changeView.setText("      --%");
			changeView.setTextColor(Color.WHITE);
		} else {
			this.setPrice(stock.getFormattedPrice());
			// 设置涨跌幅
			if (stock.computeChangePercent() != null) {
				this.setChangeText(stock.computeChangePercent(), Color.WHITE);
			}
		}

		this.setCode(stock.getCode());
		this.setName(stock.getName());
		int pricecolor = 0;
		Resources res = context.getResources();

		// Sets the price text again, with the same rule as above.
		if (stock.getPrice() == 0.0f) {
			priceView.setText("--");
		} else {
			priceView.setText(stock.getFormattedPrice());
		}
		// Below the reference price gives green text with green_minus, above it gives red text
		// with red_plus, and a zero or unchanged price gives white text on gray_btn.
		if (0.0f != this.stock.getPrice()
						&& this.stock.getPrice() != this.stock.getReferencePrice()) {
			if (this.stock.getPrice() < this.stock.getReferencePrice()) {
				pricecolor = 0xFF178C0A;
				setChangeBackground(res.getDrawable(R.drawable.green_minus)); // 当跌
				priceView.setTextColor(pricecolor);
			} else {
				pricecolor = 0xFFB71313;
				setChangeBackground(res.getDrawable(R.drawable.red_plus)); // 当涨
				priceView.setTextColor(pricecolor);
			}
		} else {
			// 无现价或平盘时画灰色
			setChangeBackground(res.getDrawable(R.drawable.gray_btn));
			priceView.setTextColor(Color.WHITE);
		}
		// 设置涨跌幅，现价为0时显示--
		if (stock.computeChangePercent() == null) {
			changeView.setText("      --%");
			changeView.setTextColor(Color.WHITE);
		} else {
			if (stock.getPrice() == 0.0f) {
				changeView.setText("      --%");
				changeView.setTextColor(Color.WHITE);
			} else {
				this.setChangeText(stock.computeChangePercent(), Color.WHITE);
			}
		}
	}

	/**
	 * 按排序类型设置显示
	 * 
	 * @param stock
	 * @param sortType
	 */
	public void bindStockWithType(QuoteItem stock, int sortType) {
		// These types use the full bindStock rendering and skip the rest of this method.
		if (sortType == 2
						|| sortType == 1
						|| sortType == 6
						|| sortType == 20) {
			bindStock(stock);
			return;
		}

		// Price text and colour here come from ColorUtil.getChangeColor instead of the fixed
		// colours in bindStock.
		this.stock = stock;
		// 设置价格显示
		setPriceTextColor(stock.getFormattedPrice(),
						ColorUtil.getChangeColor(stock.getPrice(),
										stock.getReferencePrice()));

		this.setCode(stock.getCode());
		this.setName(stock.getName());
		// Clears any background an earlier bindStock left on this view.
		setChangeBackground(null);

		// Types 3, 4 and 100 show the change in yellow, 5 in red, and 7 in a colour derived from
		// the change text itself.
		switch (sortType) {
		case 3:
			setChangeText(stock.computeChangePercent(), 0xFFEAEA00);
			break;
		case 4:
			setChangeText(stock.computeChangePercent(), 0xFFEAEA00);
			break;
		case 5:
			setChangeText(stock.computeChangePercent(), 0xFFB71313);
			break;
		case 6:
			int jinecolor = ColorUtil.getChangeColor(stock.getPrice(), stock.getReferencePrice());
			setChangeText(stock.getFormattedPrice(), jinecolor);
			break;
		case 7:
			setChangeText(stock.computeChangePercent(),
							ColorUtil.getPercentColor(stock.computeChangePercent()));
			break;
		case 100:
			setChangeText(stock.computeChangePercent(), 0xFFEAEA00);
			break;
		}
	}

	// 设置价格文字及其颜色
	public void setPriceTextColor(String priceString, int textColor) {
		priceView.setText(priceString);
		priceView.setTextColor(textColor);

	}

}
