/*
 * Builds a quick-order screen for futures. It holds the contract code and amount inputs, an
 * intraday chart view, the best bid and ask rows with their price and amount labels, and four
 * buttons for buying or selling at either price. Both rows and all four buttons share one click
 * listener built with this activity, and that listener is the only behaviour wired up here.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.base.items.TradeFenshiView;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.KuaiSuClickListener;
import unnamed.MenuItemData;

public class FuturesKuaiSuWeiTuoActivity extends TradeAbstractActivity {
	private TradeFenshiView fenshiView;

	private Button buyPriceBuyButton, sellPriceBuyButton, buyPriceSellButton,
			sellPriceSellButton;
	private TextView buyPriceTextView, sellPriceTextView, buyAmountTextView,
			sellAmountTextView;
	private EditText codeEditText, amountEditText;
	private double currentPrice = -1;
	
	@Override
	public CharSequence getTitleName() {
		return getResources().getString(R.string.ftt_kuaisuweituo);
	}

	@Override
	public void initContent(Bundle savedInstanceState) {
		setContentView(R.layout.trade_futures_kuaisuweituo_activity);
		initView();

		// The context menu is cleared after initView, so views looked up there are already in
		// place.
		setContextMenu(null);
	}
	
	private void initView() {
		codeEditText = (EditText) findViewById(R.id.heyue_code_name_et);
		amountEditText = (EditText) findViewById(R.id.weituo_amount_et);
		
		fenshiView = (TradeFenshiView) findViewById(R.id.fenshi_view_1);
		
		// The whole bid and ask rows are clickable, not just their price labels.
		findViewById(R.id.ftt_buy1_tr).setOnClickListener(clickListener);
		findViewById(R.id.ftt_sell1_tr).setOnClickListener(clickListener);
		
		buyPriceTextView = (TextView) findViewById(R.id.ftt_buy1_price_tv);
		sellPriceTextView = (TextView) findViewById(R.id.ftt_sell1_price_tv);
		buyAmountTextView = (TextView) findViewById(R.id.ftt_buy1_amount_tv);
		sellAmountTextView = (TextView) findViewById(R.id.ftt_sell1_amount_tv);

		buyPriceBuyButton = (Button) findViewById(R.id.buyprice_buy_btn);
		sellPriceBuyButton = (Button) findViewById(R.id.sellprice_buy_btn);
		buyPriceSellButton = (Button) findViewById(R.id.buyprice_sell_btn);
		sellPriceSellButton = (Button) findViewById(R.id.sellprice_sell_btn);

		buyPriceBuyButton.setOnClickListener(clickListener);
		sellPriceBuyButton.setOnClickListener(clickListener);
		buyPriceSellButton.setOnClickListener(clickListener);
		sellPriceSellButton.setOnClickListener(clickListener);
	}
	
	/**
	 * Field initialisers run during construction, before initContent, so clickListener is non-null
	 * when initView attaches it even though it is declared below.
	 */
	private View.OnClickListener clickListener = new KuaiSuClickListener(this);

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getMarketMenus();
	}
}
