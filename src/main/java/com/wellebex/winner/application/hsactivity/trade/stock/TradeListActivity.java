/*
 * Abstract base for trade list screens that query the server and show the response as rows.
 * initView sets up the list and three header labels, then calls the subclass's submitQuery.
 * Responses come back as INetworkEvent messages: errors become a toast, and a body whose function
 * id matches expectedFunctionId is parsed into a TradeQuery by handleResponse. showResult fills
 * the headers and picks the row view class from the concrete subclass type. A row tap either opens
 * a detail dialog built from the same packet or starts targetActivityClass with that packet.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.base.items.DataSetTableView;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.TDEntrustQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTradeViewItem;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketQuoteView;
import com.wellebex.winner.application.hsactivity.trade.items.NewThridmarketTradeView;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewBsName;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoButtonViewIncome;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewBsName;
import com.wellebex.winner.application.hsactivity.trade.items.SixInfoViewIncome;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeButtonView;
import com.wellebex.winner.application.hsactivity.trade.items.SixTradeCheckView;
import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankFastTransferActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketQuoteQueryActivity;
import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;
import com.wellebex.winner.hazq.R;

import unnamed.DataSetTableAdapter;
import unnamed.QuoteNavigator;
import unnamed.TradeListDialogDismissListener;
import unnamed.TradeListHandler;
import unnamed.ViewBuilder;

/**
 * 交易类场景列表展示的父类
 */
public abstract class TradeListActivity extends TradeAbstractListActivity {

	/**
	 * Any successful response with a different function id is dropped in onNetworkMessage after
	 * the progress dialog is dismissed.
	 */
	protected int expectedFunctionId; // 需要展示的响应包函数ID
	protected int maxRows = 0;
	/**
	 * Passed unchanged to the detail activity as the "withdrawable" intent extra.
	 */
	protected boolean withdrawable = false; // 展示的items是否可撤单,默认为不可撤单
	/**
	 * Zero means the detail dialog takes its title from getActivityTitle. When a detail activity
	 * is started instead, zero is first replaced by R.id.title_text, and that value is sent as
	 * "tid".
	 */
	protected int titleId;
	/**
	 * Null makes a row tap open an in-place detail dialog; otherwise the tap starts this activity
	 * class.
	 */
	protected Class<?> targetActivityClass = null;
	/**
	 * String resource read by getActivityTitle; zero falls back to the activity's own title.
	 */
	protected int titleStringId;
	protected TextView[] titleViews; // 列表顶部的标题栏
	/**
	 * Put into the intent as "mxtitle" only when non-null and non-empty.
	 */
	protected String mxTitle;// 传给明细页的标题
	/**
	 * Checked only after every subclass-specific branch in showResult, so it has no effect for the
	 * subclasses matched earlier.
	 */
	protected boolean useTradeButtonView = false; // 为true时列表项使用SixTradeButtonView，默认为false

	/**
	 * Handler，handle网络请求返回的响应包
	 */
	protected Handler messageHandler = new TradeListHandler(this);

	/**
	 * 初始化列表时，一般需要设置这几个属性
	 */
	@Override
	public void initView(Bundle savedInstanceState) {

		getListView().setOnCreateContextMenuListener(this);
		// While the adapter has no rows, the R.id.empty view is shown in the list's place.
		getListView().setEmptyView(this.findViewById(R.id.empty));
		getListView().setTextFilterEnabled(false);
		getListView().requestFocus();
		getListView().requestFocusFromTouch();
		getListView().setScrollingCacheEnabled(true);
		getListView().setScrollContainer(true);

		// Each of the three header labels shows two column titles joined by "/" (see showTitles).
		titleViews = new TextView[3];
		titleViews[0] = (TextView) this.findViewById(R.id.tablethlabel1);
		titleViews[1] = (TextView) this.findViewById(R.id.tablethlabel2);
		titleViews[2] = (TextView) this.findViewById(R.id.tablethlabel3);

		// Runs last, so the list and header views are already bound when the subclass sends its
		// request.
		submitQuery();
	}

	/**
	 * 网络消息包处理
	 * 
	 * @param message
	 *            接收到的网络消息包{@link INetworkEvent}
	 */
	protected void onNetworkMessage(Message message) {
		// Assumes every message routed here carries an INetworkEvent in obj.
		INetworkEvent event = (INetworkEvent) message.obj;
		// A non-zero return code is an error: the toast shows the server's error text and no rows
		// are changed.
		if (event.getReturnCode() != 0) {
			dismissProgressDialog();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			int functionID = event.getFunctionId();
			byte[] response = event.getMessageBody();
			// Dismissed before the checks, so the dialog also closes when the body is null or
			// belongs to another function.
			dismissProgressDialog();
			if (response != null && functionID == expectedFunctionId) {
				handleResponse(response, functionID);
			}
		}
	}

	/**
	 * Static entry point that lets code outside the class hierarchy reach the protected instance
	 * handler.
	 */
	public static void onNetworkMessage(TradeListActivity activity, Message message) {
		activity.onNetworkMessage(message);
	}

	/**
	 * Default hook returning no listener; subclasses override it to give the row buttons a click
	 * handler through showResult.
	 */
	public View.OnClickListener getButtonClickListener() {
		return null;
	}

	/**
	 * Default hook with no detail title; the value is handed to the adapter alongside the button
	 * listener.
	 */
	public String getDetailTitle() {
		return null;
	}

	/**
	 * Default hook with no listener; it is used only for the checkbox rows built for
	 * MultiBankFastTransferActivity.
	 */
	public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
		return null;
	}

	/**
	 * 列表项点击监听
	 */
	@Override
	protected void onListItemClick(ListView parent, View v, int position, long id) {
		super.onListItemClick(parent, v, position, id);
	
		// Without a target activity the detail is shown in a dialog instead of a new screen.
		if(this.targetActivityClass==null){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			if (titleId == 0)
				builder.setTitle(this.getActivityTitle());
			else
				builder.setTitle(titleId);

			// The "返回" button only closes the dialog.
			builder.setPositiveButton("返回",
					new TradeListDialogDismissListener(this));
			LayoutInflater mInflater = getLayoutInflater();
			ViewGroup scrollView = (ViewGroup) mInflater.inflate(
					R.layout.winner_detail_activity, null);
			// The detail layout's context-menu footer is hidden because the dialog offers no row
			// actions.
			View footerview = scrollView.findViewById(R.id.context_menu_ll);
			if (footerview != null) {
				footerview.setVisibility(View.GONE);
			}
			ListView listview = (ListView) scrollView
					.findViewById(android.R.id.list);

			listview.setFocusable(false);

			builder.setView(scrollView);
			// Row views come from DataSetTableAdapter as DataSetTableView, and each one holds the
			// whole response packet.
			DataSetTableView dstv = (DataSetTableView) v;
			TradeQuery packet = (TradeQuery) dstv.getPacket();
			// Moves the shared packet's cursor to the tapped row, so the detail rows describe that
			// record only.
			packet.setIndex(position);
			ListAdapter dsta = ViewBuilder.createTradeDetailRows(
					getApplicationContext(), packet);
			listview.setAdapter(dsta);
			builder.show();
		}else{
			if(titleId == 0)
				titleId = R.id.title_text;
			
			DataSetTableView dstv = (DataSetTableView) v;
			Intent intent = new Intent();
			if(mxTitle!=null&&mxTitle.length()>0)
				intent.putExtra("mxtitle", mxTitle);
			intent.putExtra("dataset_index", position);
			intent.putExtra("tid", titleId);
			intent.putExtra("withdrawable", withdrawable);
			intent.setClass(this, targetActivityClass);
			// The packet travels with the intent; "dataset_index" tells the detail screen which
			// row was tapped.
			QuoteNavigator.startWithPacket(this , dstv.getPacket() , intent);
		}
	}

	/**
	 * 列表头的取值和显示
	 * 
	 * @param packet
	 */
	protected void showTitles(TradeQuery packet) {
		if (packet != null) {
			// Seven empty slots; the loop fills at most seven, and only the first six are shown.
			String[] titles = { "", "", "", "", "", "", "" };
			int[] array = packet.getListIndexs();
			// A packet without list indexes cannot label the columns, so the headers stay
			// unchanged.
			if (array == null) {
				showMessage("标题信息返回异常");
				return;
			}
			for (int i = 0; i < array.length && i < titles.length; i++) {
				titles[i] = packet.getShortTitle(array[i]);
			}

			titleViews[0].setText(titles[0] + "/" + titles[1]);
			titleViews[1].setText(titles[2] + "/" + titles[3]);
			titleViews[2].setText(titles[4] + "/" + titles[5]);

			// Drops a trailing "/" left by an empty second title: "Name" and "" give "Name/",
			// which becomes "Name", and two empty titles give "/", which becomes "". A leading "/"
			// from an empty first title is kept.
			for (TextView viewTemp : titleViews) {
				String textStr = viewTemp.getText().toString();
				// 判断"/"是否在字符串末尾
				int steInt = textStr.length() - 1;
				if (steInt == textStr.indexOf("/")) {
					viewTemp.setText(textStr.substring(0,
							textStr.indexOf("/")));
				}
			}
		}
	}

	/**
	 * Called once from initView; the subclass builds and sends its request here.
	 */
	protected abstract boolean submitQuery();
	
	protected void handleResponse(byte[] response, int functionID) {
		TradeQuery query = new TradeQuery(response);
		query.setFunctionId(functionID);
		// A packet with no answer data leaves the current list as it is; zero rows still resets
		// titles and adapter before the message.
		if (query != null && query.getAnsDataObj() != null) {
			showResult(query);
			if (query.getRowCount() == 0) {
				showMessage("没有记录!");
			}
		}
	}

	public void showResult(TradeQuery packet) {
		if (packet != null) {

			// Titles are set before the adapter so headers and rows come from the same packet.
			showTitles(packet);

			// 设置列表显示内容
			if (this instanceof MultiBankFastTransferActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), SixTradeCheckView.class);
				dsta.setPacketWithCheckListener(packet,
						getCheckedChangeListener());
				this.setListAdapter(dsta);
			} else if (this instanceof FuturesChaCheWeiTuo
					|| this instanceof STWithdrawActivity|| this instanceof FundWithdrawActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), SixInfoButtonViewBsName.class);
				dsta.setPacketWithClickListener(packet
						,getButtonClickListener(),this.getDetailTitle());
				this.setListAdapter(dsta);
			} else if (this instanceof FuturesChiCangActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), SixInfoButtonViewIncome.class);
				dsta.setPacketWithClickListener(packet,
						getButtonClickListener(),this.getDetailTitle());
				this.setListAdapter(dsta);
			} else if (this instanceof STChiCangActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), SixInfoViewIncome.class);
				dsta.setPacket(packet);
				this.setListAdapter(dsta);
			} 
			else if (this instanceof NewthridmarketQuoteQueryActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), NewThridmarketQuoteView.class);
				dsta.setPacketWithClickListener(packet,
						getButtonClickListener(),this.getDetailTitle());
				this.setListAdapter(dsta);
			}
			else if (this instanceof NewthridmarketWeiTuoCheDanActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), NewThridmarketTradeView.class);
				dsta.setPacketWithClickListener(packet,
						getButtonClickListener(),this.getDetailTitle());
				this.setListAdapter(dsta);
			} else if (this instanceof TDEntrustQueryActivity) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), BjhgTradeViewItem.class);
				dsta.setPacketWithClickListener(packet,
						getButtonClickListener(),this.getDetailTitle());
				this.setListAdapter(dsta);
			} else if (useTradeButtonView) {
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), SixTradeButtonView.class);
				dsta.setPacketWithClickListener(packet,
						getButtonClickListener(),this.getDetailTitle());
				this.setListAdapter(dsta);
			} else {
				// Fallback row view for every subclass not matched above with useTradeButtonView
				// false.
				DataSetTableAdapter dsta = new DataSetTableAdapter(
						getApplicationContext(), SixInfoViewBsName.class);
				dsta.setPacket(packet);
				this.setListAdapter(dsta);
			}
		}
	}

	/**
	 * Supplies the detail dialog's title in onListItemClick whenever titleId is zero.
	 */
	@Override
	public CharSequence getActivityTitle() {
		// Without a title string id, the activity's own title is used.
		if (titleStringId == 0)
			return getTitle();
		return this.getResources().getString(titleStringId);
	}
}
