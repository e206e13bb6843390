/*
 * Shows the rows returned by a BjhgUnExpiredQuery and lets the user act on one row: repurchase it
 * now, reserve a later repurchase, or cancel a reservation. submitQuery sends the list query.
 * onQueryResult parses the reply into tradeQuery and hands it to a table adapter along with
 * listHandler. handleDialogMessage moves tradeQuery to the tapped row before showing a
 * confirmation dialog. The dialogs' confirm listeners receive this activity and come back through
 * the static bridges, which build a commit packet from that row, send it on commitHandler and then
 * re-send the list query.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgAHeadCommitPacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgReservationAheadCommitPacket;
import com.wellebex.armo.sdk.common.busi.trade.offer_repurchase.BjhgUnExpiredQuery;
import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.items.BjhgTiQianGouHuiViewItem;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.Calendar;

import unnamed.DataSetTableAdapter;
import unnamed.TiQianGouHuiCallback;
import unnamed.TiQianGouHuiRefreshListener;
import unnamed.TiQianGouHuiQueryTypeZeroListener;
import unnamed.TiQianGouHuiQueryTypeZeroTextListener;
import unnamed.TiQianGouHuiDatePickerListener;
import unnamed.TiQianGouHuiQueryTypeOneListener;
import unnamed.TiQianGouHuiHandler;
import unnamed.TradeRequestHelper;
import unnamed.StringUtils;

/**
 * 报价回购-提前购回界面
 */
public class TiQianGouHuiActivity extends TradeListActivity{

	/**
	 * Holds the last parsed reply. Its current index decides which row getInfoByParam reads, so it
	 * must be set and positioned before any dialog or commit method runs.
	 */
	private TradeQuery tradeQuery;
	/**
	 * Receives the replies to the commit packets and to the list query sent by submitQuery.
	 */
	private Handler commitHandler = new TiQianGouHuiCallback(this);
	/**
	 * Passed to the table adapter in loadRepurchaseList together with tradeQuery.
	 */
	private Handler listHandler = new TiQianGouHuiHandler(this);
	/**
	 * Assigned only when the dated reservation dialog is built, so it stays null until then. Each
	 * new dialog replaces it, and the date picker callback writes into whichever field it holds at
	 * that moment.
	 */
	private EditText dateEditText;
	
	/**
	 * 显示立即购回对话框
	 */
	private void showInstantRepurchaseDialog() {
        // The confirm listener is given this activity; the negative button only closes the dialog.
        new AlertDialog.Builder(this)
        .setTitle("立即购回")
        .setMessage("确定要进行立即购回操作?")
        .setPositiveButton("确定", new TiQianGouHuiRefreshListener(this))
        .setNegativeButton("取消", null)
        .setIcon(android.R.drawable.ic_menu_agenda)
        .show();
	}
	
	/**
	 * 显示预约购回对话框
	 */
	@SuppressWarnings("deprecation")
	private void showReservationRepurchaseDialog() {
		// A flag of "0" gives a plain confirmation; getAppointDateFlag also returns "0" when there
		// is no query or no value. Any other value, for example "1", builds a dialog with a date
		// field.
		if ("0".equals(this.getAppointDateFlag())) {
			new AlertDialog.Builder(this)
			        .setTitle("预约购回")
			        .setMessage("确定要进行预约购回操作?")
			        .setPositiveButton("确定", new TiQianGouHuiQueryTypeZeroListener(this))
			        .setNegativeButton("取消", null)
			        .setIcon(android.R.drawable.ic_menu_agenda)
			        .show();
		} else {
			// This builder gets no message; the prompt text and date field are supplied as its
			// custom view further down.
			AlertDialog.Builder builder = new AlertDialog.Builder(this)
	        .setTitle("预约购回")
	        .setPositiveButton("确定", new TiQianGouHuiQueryTypeZeroTextListener(this))
	        .setNegativeButton("取消", null)
	        .setIcon(android.R.drawable.ic_menu_agenda);
			// A vertical container holding the prompt and the date field, used as the dialog's
			// custom view.
			LinearLayout addresslayout = new LinearLayout(this);
			LinearLayout.LayoutParams addressParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT,1);
			addressParams.setMargins(5, 5, 5, 5);
			addresslayout.setLayoutParams(addressParams);
			addresslayout.setOrientation(LinearLayout.VERTICAL);
			addresslayout.setGravity(Gravity.CENTER_HORIZONTAL);

			TextView textView = new TextView(this);
			textView.setText("请选择预约购回时间:");
			textView.setPadding(20, 10, 10, 10);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			textView.setTextColor(0xFFF8F8F8);
			addresslayout.addView(textView);
			this.dateEditText = new EditText(this);
			// TYPE_NULL keeps the soft keyboard from editing the text, so the date changes only
			// through the click listener set below.
			this.dateEditText.setInputType(InputType.TYPE_NULL);
			this.dateEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			// Starts at today's date in the StringUtils.formatDate form, which is the same form
			// onDateSet writes back.
			this.dateEditText.setText(StringUtils.formatDate(Calendar.getInstance()));
			this.dateEditText.setPadding(20, 10, 20, 10);
			this.dateEditText.setOnClickListener(new TiQianGouHuiDatePickerListener(this));
			addresslayout.addView(this.dateEditText);

			builder.setView(addresslayout);
			builder.show();
		}
	}
	
	/**
	 * 显示取消预约对话框
	 */
	private void showCancelReservationDialog() {
        new AlertDialog.Builder(this)
        .setTitle("取消预约")
        .setMessage("您确定要进行取消预约操作吗？")
        .setPositiveButton("确定", new TiQianGouHuiQueryTypeOneListener(this))
        .setNegativeButton("取消", null)
        .setIcon(android.R.drawable.ic_menu_agenda)
        .show();
	}
	
	/**
	 * 发送立即购回请求
	 */
	private void commitInstantRepurchase() {
		// Copies four keys from the row selected in handleDialogMessage. The commit is sent first
		// and the list query follows at once, without waiting for the commit's reply.
		BjhgAHeadCommitPacket bjhgAHeadCommitPacket = new BjhgAHeadCommitPacket();
		bjhgAHeadCommitPacket.setSerialNo(this.tradeQuery.getInfoByParam("serial_no"));
		bjhgAHeadCommitPacket.setEntrustDate(this.tradeQuery.getInfoByParam("entrust_date"));
		bjhgAHeadCommitPacket.setExchangeType(this.tradeQuery.getInfoByParam("exchange_type"));
		bjhgAHeadCommitPacket.setStockAccount(this.tradeQuery.getInfoByParam("stock_account"));
		TradeRequestHelper.sendRequest(bjhgAHeadCommitPacket, commitHandler);
		submitQuery();
	}
	/**
	 * 发送预约购回请求
	 */
	private void commitReservationRepurchase(String qrpPreType, String preDate) {
		BjhgReservationAheadCommitPacket bjhgRAheadCommitPacket = new BjhgReservationAheadCommitPacket();
		bjhgRAheadCommitPacket.setSerialNo(this.tradeQuery.getInfoByParam("serial_no"));
		bjhgRAheadCommitPacket.setEntrustDate(this.tradeQuery.getInfoByParam("entrust_date"));
		bjhgRAheadCommitPacket.setExchangeType(this.tradeQuery.getInfoByParam("exchange_type"));
		bjhgRAheadCommitPacket.setStockAccount(this.tradeQuery.getInfoByParam("stock_account"));
		bjhgRAheadCommitPacket.setQrpPreType(qrpPreType);
		// A null or empty preDate leaves the packet without a date, while the reservation type is
		// always set.
		if (!TextUtils.isEmpty(preDate)) {
			bjhgRAheadCommitPacket.setPreDate(preDate);
		}
		TradeRequestHelper.sendRequest(bjhgRAheadCommitPacket, commitHandler);
		submitQuery();
	}


	@Override
	public String getDetailTitle() {
		return "操作";
	}

	@Override
	public boolean submitQuery() {
		// Builds a fresh query packet on each call, and its reply is delivered to commitHandler.
		TradeRequestHelper.sendQuery(new BjhgUnExpiredQuery(), commitHandler, true);
		return true;
	}

	/* 取得预约购回标识 */
	public String getAppointDateFlag() {
		// Reads the flag from tradeQuery's current row, so the result depends on the index set in
		// handleDialogMessage.
		if(this.tradeQuery != null && !TextUtils.isEmpty(this.tradeQuery.getInfoByParam("appterm_date_flag"))){
			return this.tradeQuery.getInfoByParam("appterm_date_flag");
		} else {
			return "0";
		}
	}

	protected void loadRepurchaseList(){
		// Each call creates a new adapter, so a refresh replaces the whole list instead of
		// updating it in place.
		DataSetTableAdapter dataSetTableAdapter =  new DataSetTableAdapter<BjhgTiQianGouHuiViewItem>(getApplicationContext(), BjhgTiQianGouHuiViewItem.class);
		dataSetTableAdapter.setPacketWithHandler(this.tradeQuery, this.listHandler);
		this.setListAdapter(dataSetTableAdapter);
	}

	public void onQueryResult(int requestid, byte[] result) {
		// The field is replaced before the checks. A reply without answer data therefore still
		// discards the previous query, while the list on screen stays unchanged.
		this.tradeQuery = new TradeQuery(result);
		if(this.tradeQuery != null && this.tradeQuery.getAnsDataObj() != null){
			showTitles(tradeQuery);
			// An empty result clears the adapter so that rows from an earlier reply do not stay
			// visible.
			if (tradeQuery.getRowCount() == 0) {
				showMessage("没有记录！");
				this.setListAdapter((ListAdapter) null);
			} else {
				this.loadRepurchaseList();
			}
		}
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The title ids are assigned before super.initView so they are in place when the base
		// class setup runs.
		setContentView(R.layout.trade_bjhg_tiqiangouhui_activity);
		this.titleStringId = R.string.bjhg_tiqiangouhui_title;
		this.titleId = R.string.bjhg_tiqiangouhui_detail_title;
		
		super.initView(savedInstanceState);
	}

	/**
	 * 根据列表项的操作类型显示对应的对话框
	 */
	public void handleDialogMessage(Message msg) {
		Bundle bundle = msg.getData();
		// tradeQuery must already have been stored by onQueryResult. setIndex moves it to the
		// tapped row, so every later getInfoByParam in the dialogs and commits reads that row.
		int index = bundle.getInt("index");
		this.tradeQuery.setIndex(index);
		int oprationType = bundle.getInt("operation_type");
		// Type 1 shows the immediate repurchase dialog, 2 the reservation dialog and 3 the cancel
		// dialog; any other value shows nothing.
		switch (oprationType) {
			case 1:
				showInstantRepurchaseDialog();
				break;
			case 2:
				showReservationRepurchaseDialog();
				break;
			case 3:
				showCancelReservationDialog();
				break;
	}
}

/**
 * Static bridges let the listener and handler classes, which hold only this activity, reach its
 * private members.
 */
public static void commitInstantRepurchaseFor(TiQianGouHuiActivity activity){
	activity.commitInstantRepurchase();
}

public static void commitReservationRepurchaseFor(
		TiQianGouHuiActivity activity, String qrpPreType, String preDate) {
	activity.commitReservationRepurchase(qrpPreType, preDate);
}

public static EditText getDateEditText(TiQianGouHuiActivity activity) {
	return activity.dateEditText;
}
public static DatePickerDialog.OnDateSetListener getDateSetListener(TiQianGouHuiActivity activity){
	// A new listener is created on each call, and it writes into whatever dateEditText holds when
	// the date is set.
	return activity.createDateSetListener();
}

private DatePickerDialog.OnDateSetListener createDateSetListener() {
	return new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
			Calendar calendar = Calendar.getInstance();
			// Calendar months are zero-based like the picker's, so month passes through unchanged;
			// January arrives as 0. The time fields keep the current time.
			calendar.set(year, month, day);
			dateEditText.setText(StringUtils.formatDate(calendar));
		}
	};
}
}
