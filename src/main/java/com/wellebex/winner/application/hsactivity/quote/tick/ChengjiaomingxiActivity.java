/*
 * Shows the trade-by-trade detail for one stock. It reads the stock from the launching intent,
 * sizes the tick view, shows a loading state and asks BankTransferRequest for the latest ticks,
 * with replies going to a listener and a handler built with this activity. Static accessors give
 * such helper objects the stock, view, gesture detector and search input. handleIntent runs from
 * initContent and again from onNewIntent, onRestart re-sizes and re-requests, and onPause clears
 * the subscription.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.EditText;

import com.wellebex.armo.sdk.interfaces.net.NetworkListener;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.application.hsactivity.quote.contract.ContractActivity;
import com.wellebex.winner.application.hsactivity.quote.kline.KlineActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.ChengjiaomingxiHandler;
import unnamed.ChengjiaomingxiNetListener;
import unnamed.ChengjiaomingxiTouchListener;
import unnamed.MenuItemData;
import unnamed.QuoteItem;
import unnamed.TradeTimePickListener;

public class ChengjiaomingxiActivity extends AbstractStockActivity 
{
	
    /**
     * Total tick rows across both columns of the view; it stays 0 until bindClickListeners runs.
     */
    private int visibleRows = 0;											 
    private int textSize = 14;												
    private int scrollOffset = 0; 																
    private QuoteItem stock;
    

    private ChengjiaomingxiView tickView;
   
	/**
	 * Built with this activity so request replies can reach it through the static accessors below.
	 */
	private NetworkListener networkListener = new ChengjiaomingxiNetListener(this);
	public  Handler  handler26=new ChengjiaomingxiHandler(this);

    
    // Works out how many tick rows fit on screen and passes the limit to the view
    private void bindClickListeners(){
    	if(tickView!=null){
			int height=tickView.getHeight();
			// A view that has not been laid out yet reports height 0, so the display height is
			// used instead.
			if(height==0){
				height=getWindowManager().getDefaultDisplay().getHeight();
			}
			textSize = getResources().getDimensionPixelSize(R.dimen.mingxi_text_size);
			// Division comes first and the result is doubled because the view draws two columns;
			// for example, height 600 and row height 34 give 17 * 2 = 34 rows.
			visibleRows = height / tickView.getRowHeight() * 2;
			tickView.setRowLimit(visibleRows);
		}
    }

    
    private void requestQuote(){
		// Asks for one more tick than fits on screen; tickView must already be sized, which is why
		// handleIntent calls bindClickListeners first.
		BankTransferRequest.requestLimitTicks(stock.getCodeInfo(), visibleRows+1, networkListener, handler26);
    }
    

    public  static QuoteItem getStock( ChengjiaomingxiActivity activity) {
		return activity.stock;
	}
    
	/**
	 * An intent without a stock keeps the previous one, so a repeat intent still refreshes the
	 * current stock. tickView must be set, which initContent does before calling this.
	 */
	private void handleIntent(Intent intent){
		if(intent!=null){
			QuoteItem newStock=(QuoteItem) intent.getSerializableExtra("stock_key");
			if(newStock!=null){
				stock=newStock;
			}
		}
		if(stock!=null){
			updateStockInfo(stock);
			tickView.bindStock(stock);
		}
		initGestureDetector();
		setContextMenu((View.OnClickListener) null);
		tickView.setOnTouchListener(new ChengjiaomingxiTouchListener(this));
		bindClickListeners();
		// Nothing is requested while no stock is known, so the loading state is shown only when a
		// request follows.
		if(stock!=null){
			showLoading();
			requestQuote();
		}
	}


	/**
	 * setStock, resetStock and refreshStock all just call updateStockInfo for helper objects that
	 * hold this activity.
	 */
	public static  void setStock(ChengjiaomingxiActivity activity,
			QuoteItem stock) {
		activity.updateStockInfo(stock);
	}
	
	

	public static  ChengjiaomingxiView getTickView(
			ChengjiaomingxiActivity activity) {
		return activity.tickView;
	}
	public static  void resetStock(ChengjiaomingxiActivity activity,
			QuoteItem stock) {
		activity.updateStockInfo(stock);
	}
	public static  EditText getSearchInput(
			ChengjiaomingxiActivity activity) {
		return activity.dateTimeInput;
	}
	public static  void refreshStock(ChengjiaomingxiActivity activity,
			QuoteItem stock) {
		activity.updateStockInfo(stock);
	}




	public static  GestureDetector getGestureDetector(
			ChengjiaomingxiActivity activity) {
		return activity.gestureDetector;
	}

	public ChengjiaomingxiActivity() {

	}

	@Override
	public Class<? extends Activity> getPrevActivityClass() {
		// Finishes this screen before naming the previous one. Market 16384 goes to
		// ContractActivity only when the contract setting is on, and every other case goes to
		// KlineActivity.
		finish();
		if(stock != null){
			if(16384 == stock.getCodeInfo().getMarket()
					&& WinnerApplication.getInstance().getSettingsManager().isContractEnabled()){
				
				return ContractActivity.class;
			}else if(4096 == stock.getCodeInfo().getMarket()){
				return KlineActivity.class;
			}
		}
		return KlineActivity.class;
	}

	@Override
	public Class<? extends Activity> getNextActivityClass() {
		// Finishes this screen, then names ColligateActivity as the next one.
		finish();
		return ColligateActivity.class;
	}

	@Override
	public void initContent(Bundle savedInstanceState) {

		setContentView(R.layout.quote_tick_activity);

		// Must be assigned before handleIntent, which calls methods on the view.
		tickView = (ChengjiaomingxiView) findViewById(R.id.chengjiaogmingxi_view);
		handleIntent(getIntent());
	}

	@Override
	public CharSequence getTitleName() {

		return "明细";
	}

	@Override
	protected TimePickerDialog.OnTimeSetListener getTimeSetListener() {
		return new TradeTimePickListener(this);
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		// Dereferences stock, so this needs a stock from the intent.
		return MenuUtils.getKindListMenus(stock, stock.getCodeInfo().getMarket());
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		// The toggle flag is true when the stock's code is not yet in the data manager.
		return MenuUtils.getToggledMenus(!getWinnerApp().getDataManager().containsCode(stock.getCode()), stock.getCodeInfo().getMarket());
	}

    @Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
	}

	@Override
	protected void onPause() {
		// Passing null clears the quote subscription while the screen is not visible.
		BankTransferRequest.subscribeQuoteInit(null);
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-sizes and re-requests on return, since ticks may have arrived while the screen was
		// stopped.
		bindClickListeners();
		requestQuote();
	}

	@Override
	public QuoteItem getCurrentStock() {
		return stock;
	}
	

}
