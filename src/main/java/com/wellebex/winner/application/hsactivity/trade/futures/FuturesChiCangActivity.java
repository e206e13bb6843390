/*
 * Lists futures positions and handles the reply to a cancel request made from that list.
 * submitQuery sends nothing; the position query goes out from onResume through refreshPositions,
 * so the list reloads each time the activity resumes. onNetworkMessage shows a 1503 reply as the
 * list, while a 1005 reply only opens a result dialog and leaves the list as it is. getHandler and
 * getTradeQuery give outside code messageHandler and the latest reply.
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
import unnamed.PositionClickListener;
import unnamed.PositionDialogListener;
import unnamed.PositionResultListener;
import unnamed.TradeRequestHelper;

public class FuturesChiCangActivity extends TradeListActivity {

	private TextView operateView;
	private TradeQuery tradeQuery;
	private View.OnClickListener cancelClickListener;

	@Override
	protected boolean submitQuery() {
		// Returns false without sending a request; loading is done by refreshPositions from
		// onResume.
		return false;
	}
	
	private void refreshPositions(){
		showLoading();
		TradeRequestHelper.queryAssetRisk(messageHandler);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.trade_withdraw_activity);
		titleStringId = R.string.ftt_chaxunchicang;
		super.initView(savedInstanceState);
		setContextMenu(null);
		titleId = R.string.positiondetail;
		operateView = (TextView) findViewById(R.id.operate);
	}
	
	@Override
	public String getDetailTitle() {
		return "平仓";
	}
	
	@Override
	protected void onNetworkMessage(Message msg) {
		dismissLoading();
		// msg.obj is cast directly, so every message here must carry an INetworkEvent.
		INetworkEvent event = (INetworkEvent) msg.obj;
		if (event.getReturnCode() != 0) {
			dismissLoading();
			Toast.makeText(this, event.getErrorInfo(), Toast.LENGTH_SHORT).show();
		} else {
			int functionId = event.getFunctionId();
			byte[] data = event.getMessageBody();
			// A body-less reply is ignored, and the previous list stays on screen.
			if (data == null) {
				return;
			}
			dismissLoading();
			switch (functionId) {
			case 1503: {
				// Every row of the reply is shown, with no status filtering.
				tradeQuery = new TradeQuery(data);
				operateView.setText("操作");
				showResult(tradeQuery);
				// The empty-list message comes after showResult, so an empty list is still drawn.
				if(tradeQuery.getRowCount() <= 0){
					showMessage("没有持仓!");
				}
				break;
			}
			case 1005: {
				FutsEntrustCancelPacket cancelPacket = new FutsEntrustCancelPacket(
						data);
				if (cancelPacket == null
						|| cancelPacket.getAnsDataObj() == null) {
					return;
				}
				// tradeQuery is not changed here; the list reloads on the next onResume.
				new AlertDialog.Builder(this)
						.setIcon(android.R.drawable.ic_menu_agenda)
						.setMessage("期货撤单成功！")
						.setTitle("撤单结果")
						.setPositiveButton("关闭",
								new PositionResultListener(this)).show();
			}
			}
		}
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getCategoryMenus(0);
	}

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getWarrantMenus();
	}
	
	@Override
	public View.OnClickListener getButtonClickListener() {
		// The listener is created once, on the first call, and reused after that.
		if (cancelClickListener == null) {
			cancelClickListener = new PositionClickListener(this);
		}
		return cancelClickListener;
	}

	@Override
	public DialogInterface.OnClickListener getConfirmListener() {
		return new PositionDialogListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The positions are re-queried on every resume, including the first one after creation.
		refreshPositions();
	}
	
	public static Handler getHandler(FuturesChiCangActivity futuresChiCangActivity) {
		return futuresChiCangActivity.messageHandler;
	}

	public static TradeQuery getTradeQuery(FuturesChiCangActivity futuresChiCangActivity) {
		return futuresChiCangActivity.tradeQuery;
	}
}
