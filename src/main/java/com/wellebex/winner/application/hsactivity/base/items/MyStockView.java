/*
 * Stock list row that inflates the quote row layout into itself and shows code, name, latest
 * price, change and change percent for one QuoteItem. bindStock chooses the placeholder text, the
 * price colour and the coloured change block from the latest price and the reference price.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.hazq.R;

import unnamed.AmountFormatter;
import unnamed.ColorUtil;
import unnamed.QuoteItem;

public class MyStockView extends BaseStockView {

	private Context context;
	private TextView priceView; // 最新价
	private TextView changeView; // 涨跌额
	private TextView percentView; // 涨幅
	private LinearLayout changeLayout; // 涨跌色块
	private QuoteItem stock;
	private TextView codeView; // 代码
	private TextView nameView; // 名称

	public MyStockView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater remoteInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the inflated children to this view, so the findViewById calls below find them;
		// a layout without one of these ids leaves that field null.
		remoteInflater.inflate(R.layout.quote_stocklist_item, this, true);
		codeView = (TextView) findViewById(R.id.stock_code);
		nameView = (TextView) findViewById(R.id.stock_name);
		priceView = (TextView) findViewById(R.id.current_price);
		changeView = (TextView) findViewById(R.id.up_down_amount);
		percentView = (TextView) findViewById(R.id.up_down_persent);
		changeLayout = (LinearLayout) findViewById(R.id.up_down_layout);
	}

	public void setChangeBackground(Drawable drawable) {
		changeLayout.setBackgroundDrawable(drawable);
	}

	public void setName(String name) {
		if (name != null) {
			// Three-character names get a trailing space, so a three-letter name is shown as four
			// characters; a null name leaves the previous text in place.
			if (name.length() == 3) {
				nameView.setText(name + " ");
			} else {
				nameView.setText(name);
			}
		}
	}

	@Override
	public void bindStock(QuoteItem stock) {
		this.stock = stock;

		Resources res = context.getResources();
		// Both prices zero means there is no quote data, so every value shows -- and the block is
		// gray.
		if (stock.getPrice() == 0 && stock.getReferencePrice() == 0) {
			setPrice("--");
			setChange("--");
			setPercent("--");
			priceView.setTextColor(this.getResources().getColor(
					R.color.stock_price_color));
			setCode(stock.getCode());
			setName(stock.getName());
			setChangeBackground(res.getDrawable(R.drawable.gray_btn));
		} else {
			// A zero price with a nonzero reference price shows placeholders, with --% in the
			// percent field.
			if (stock.getPrice() == 0) {
				setPrice("--");
				setChange("--");
				setPercent("--%");
				priceView.setTextColor(this.getResources().getColor(
						R.color.stock_price_color));
			} else {
				setPrice(stock.getFormattedPrice());
				setChange(AmountFormatter.formatChange(stock.getFormattedChange()));
				setPercent(AmountFormatter.formatChange(stock.computeChangePercent()));
				// The price colour comes from comparing the latest price with the reference price.
				priceView.setTextColor(ColorUtil.getChangeColor(this.stock
						.getPrice(), this.stock.getReferencePrice()));
			}
			setCode(stock.getCode());
			setName(stock.getName());
			// Gray when there is no price or no change. Otherwise the computed percentage text
			// picks the block: green_minus when it starts with -, red_plus for anything else.
			if (stock.getPrice() == 0
					|| stock.getPrice() == stock.getReferencePrice()) {
				setChangeBackground(res.getDrawable(R.drawable.gray_btn));
			} else {
				if (stock.computeChangePercent().startsWith("-")) {
					setChangeBackground(res.getDrawable(R.drawable.green_minus));
				} else {
					setChangeBackground(res.getDrawable(R.drawable.red_plus));
				}
			}
		}
	}

	public void setCode(String code) {
		codeView.setText(code);
	}

	public void setPrice(String price) {
		priceView.setText(price);
	}

	public void setChange(String change) {
		changeView.setText(change);
	}

	public void setPercent(String persent) {
		percentView.setText(persent);
	}
}
