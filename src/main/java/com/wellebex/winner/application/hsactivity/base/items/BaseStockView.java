/*
 * Base for stock row views: a TableLayout that subclasses fill from one QuoteItem through
 * bindStock.
 */
package com.wellebex.winner.application.hsactivity.base.items;

import android.content.Context;
import android.widget.TableLayout;

import unnamed.QuoteItem;

public abstract class BaseStockView extends TableLayout {
	public BaseStockView(Context context) {
		super(context);
	}
	public abstract void bindStock(QuoteItem stock);
}
