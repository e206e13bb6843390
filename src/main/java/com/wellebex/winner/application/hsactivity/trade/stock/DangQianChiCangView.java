/*
 * View for one position row. The constructor inflates the row layout into this view and caches six
 * text fields for the stock name, code, current amount, cost price, current price and position
 * ratio. The index fields and firstLoad are static, so every row view shares them. The indexes
 * start at -1 and firstLoad starts true.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

/**
 * 单个持仓条目显示的View
 */
public class DangQianChiCangView extends DataSetTableView {

	/**
	 * Static, so one value is shared by every row view. It starts at -1.
	 */
	private static int codeIndex = -1;

	private static int stockNameIndex = -1;

	private static int currentAmountIndex = -1;

	private static int costPriceIndex = -1;

	private static int currentPriceIndex = -1;

	private static int positionRatioIndex = -1;

	private static int profitIndex = -1;

	/**
	 * Static and shared across instances. It starts true.
	 */
	private static boolean firstLoad = true;

	private TextView stockNameView;

	private TextView stockCodeView;

	private TextView currentAmountView;

	private TextView costPriceView;

	private TextView currentPriceView;

	private TextView positionRatioView;

	public DangQianChiCangView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Passing true attaches the inflated children to this view, so the findViewById calls
		// below find them in this row.
		inflater.inflate(R.layout.trade_stock_danqqianchicang_list_item, this,
				true);

		stockNameView = (TextView) findViewById(R.id.stock_name);

		stockCodeView = (TextView) findViewById(R.id.stock_code);

		currentAmountView = (TextView) findViewById(R.id.current_amount);

		costPriceView = (TextView) findViewById(R.id.cost_price);

		currentPriceView = (TextView) findViewById(R.id.current_price);

		positionRatioView = (TextView) findViewById(R.id.position_ratio);

	}

}
