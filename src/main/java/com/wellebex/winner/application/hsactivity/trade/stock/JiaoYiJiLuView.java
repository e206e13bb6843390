/*
 * Provides one row view of the trade record list: the constructor inflates
 * trade_stock_jyjl_list_item straight into this view and keeps references to its six text views.
 * These cover name, code, buy or sell direction, price, amount and time.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.hazq.R;

public class JiaoYiJiLuView extends DataSetTableView {
	
	private TextView stockNameView;
	private TextView stockCodeView;
	private TextView entrustBsView;
    private TextView businessPriceView;
    private TextView businessAmountView;
    private TextView businessTimeView;	
    
	/**
	 * Static, so the column indices are shared by every row instance; each starts at -1.
	 */
	private static int colStockName = -1;
    private static int colStockCode = -1;
    private static int colEntrustBs = -1;
    private static int colBusinessPrice = -1;
    private static int colBusinessAmount = -1;
    private static int colBusinessTime = -1;
	private static boolean columnsReady = true;
	
	/**
	 * Inflating with attachToRoot true adds the layout's views as children of this view, which is
	 * why the findViewById calls that follow on this view find them.
	 */
	public JiaoYiJiLuView(Context context) {
		super(context);
		
        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.trade_stock_jyjl_list_item, this, true);

       	this.stockNameView = (TextView)this.findViewById(R.id.stock_name);
       	this.stockCodeView = (TextView)this.findViewById(R.id.stock_code);
       	this.entrustBsView = (TextView)this.findViewById(R.id.entrust_bs);
       	this.businessPriceView = (TextView)this.findViewById(R.id.business_price);
       	this.businessAmountView = (TextView)this.findViewById(R.id.business_amount);
       	this.businessTimeView = (TextView)this.findViewById(R.id.business_time);

	}

}
