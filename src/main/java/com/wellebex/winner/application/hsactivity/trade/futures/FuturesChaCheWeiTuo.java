/*
 * Lists the futures orders that can still be withdrawn and handles the reply to a withdrawal.
 * submitQuery sends a request with messageHandler as the target. onNetworkMessage takes the 1504
 * reply, drops every row whose status is not "未报", "已报" or "部成", and shows the rest. A 1005 reply
 * deletes the row at selectedIndex from that same TradeQuery and opens a result dialog, so
 * selectedIndex has to be set through setSelectedIndex before the withdrawal is sent. The static
 * needRefresh flag makes the next onResume query again once.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.common.busi.trade.futures.FutsEntrustCancelPacket;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.MenuItemData;
import unnamed.TradeRequestHelper;
import unnamed.WithdrawClickListener;
import unnamed.WithdrawDialogListener;
import unnamed.WithdrawResultListener;

public class FuturesChaCheWeiTuo extends TradeListActivity {

	/**
	 * Static, so one flag is shared by every instance; onResume clears it after it re-queries.
	 */
	public static boolean needRefresh = false;
	private TextView operateView;
	private TradeQuery tradeQuery;
	private View.OnClickListener withdrawClickListener;
	/**
	 * Row that a successful 1005 reply removes from tradeQuery; it defaults to 0.
	 */
	private int selectedIndex;
	
	@Override
	protected boolean submitQuery() {
		showLoading();
		TradeRequestHelper.queryAssetDetail(messageHandler);
		return true;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_withdraw_activity);
		titleStringId = R.string.ftt_chacheweituo;
		super.initView(savedInstanceState);
		setContextMenu(null);
		titleId = R.string.entrustdetail;
		operateView = (TextView) findViewById(R.id.operate);
	}

	@Override
	public String getDetailTitle() {
		return "撤单";
	}
	
	@Override
	protected void onNetworkMessage(Message msg) {
		dismissLoading();
		// msg.obj is cast directly, so every message that reaches this method must carry an
		// INetworkEvent.
		INetworkEvent event = (INetworkEvent) msg.obj;
		// When the return code is nonzero, only the error text is shown, and the list and
		// tradeQuery stay as they were.
		if (event.getReturnCode() != 0) {
			dismissLoading();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		} else {
			int functionId = event.getFunctionId();
			
			byte[] data = event.getMessageBody();
			// A body-less reply is ignored and the list stays unchanged.
			if (data == null) {
				return;
			}
			dismissLoading();
			switch (functionId) {
			case 1504: {
				tradeQuery = new TradeQuery(data);
				if (tradeQuery == null || tradeQuery.getAnsDataObj() == null) {
					return;
				}
				int count = tradeQuery.getRowCount();
				// keep only orders that can still be withdrawn
				for (int i = count - 1; i >= 0; i--) {
					tradeQuery.setIndex(i);
					String status = tradeQuery
							.getInfoByParam("status_name");
					// When status_name is null or blank, entrust_status is used instead.
					if(status == null || status.trim().length() <= 0){
						status = tradeQuery.getInfoByParam("entrust_status");
					}
					// If neither field has text, the reply is abandoned here: rows already deleted
					// stay deleted in tradeQuery, but nothing is shown.
					if(status == null || status.trim().length() <= 0){
						showMessage("委托状态返回错误!");
						return;
					}
					// Only these three exact strings are kept; surrounding whitespace makes a row
					// fail the match.
					if (!(status.equals("未报")
							|| status.equals("已报") || status
							.equals("部成"))) {
						tradeQuery.deleteRow(i);
					}
				}
				operateView.setText("操作");
				showResult(tradeQuery);
				// The empty-list message comes after showResult, so the cleared list is still
				// displayed.
				if(tradeQuery.getRowCount() <= 0){
					showMessage("没有可撤单!");
				}
				break;
			}
			case 1005: {
				FutsEntrustCancelPacket cancelPacket = new FutsEntrustCancelPacket(data);
				if (cancelPacket == null || cancelPacket.getAnsDataObj() == null) {
					return;
				}
				// The withdrawn row is removed locally with no new query, so selectedIndex must
				// still point at that row when the reply arrives.
				tradeQuery.deleteRow(selectedIndex);
				showResult(tradeQuery);
				new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_menu_agenda)
				.setMessage("撤单成功！")
				.setTitle("撤单结果")
				.setPositiveButton("关闭",
						new WithdrawResultListener(this)).show();
			}
			}
		}
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getCategoryMenus(1);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getOptionMenus();
	}

	@Override
	public View.OnClickListener getButtonClickListener() {
		// The listener is created once, on the first call, and the same instance is reused after
		// that.
		if (withdrawClickListener == null) {
			withdrawClickListener = new WithdrawClickListener(this);
		}
		return withdrawClickListener;
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		// A new dialog listener is returned on every call.
		return new WithdrawDialogListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared only after submitQuery has sent the request.
		if(needRefresh){
			submitQuery();
			needRefresh = false;
		}
	}

	public static int getSelectedIndex(FuturesChaCheWeiTuo activity) {
		return activity.selectedIndex;
	}

	public static int setSelectedIndex(FuturesChaCheWeiTuo activity, int index) {
		activity.selectedIndex = index;
		return index;
	}

	public static TradeQuery getTradeQuery(FuturesChaCheWeiTuo activity) {
		return activity.tradeQuery;
	}

	public static Handler getHandler(FuturesChaCheWeiTuo activity) {
		return activity.messageHandler;
	}
}
