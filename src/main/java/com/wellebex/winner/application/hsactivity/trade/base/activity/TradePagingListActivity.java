/*
 * Runs paged trade queries. Each request asks for MAX_ROW_COUNT + 1 rows starting from
 * pagePosition, and a reply with more than MAX_ROW_COUNT rows means another page exists. Scrolling
 * down pushes the shown query onto pageStack and fetches the next page. Scrolling up pops and
 * redisplays an earlier page without a network call. Paging state is set up only when
 * isScrollListenerEnabled returns true.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.wellebex.armo.sdk.common.busi.TablePacket;
import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeListActivity;

import java.util.Stack;

/**
 * 带有分页信息的交易查询结果显示基类
 */
public abstract class TradePagingListActivity extends TradeListActivity {

	/**
	 * 当前TradeQuery对象
	 */
	protected TradeQuery currentQuery;
	/**
	 * 是否还有下一页
	 */
	protected boolean hasMorePages;
	/**
	 * 分页时上一页的末尾信息
	 */
	protected String pagePosition;
	/**
	 * 分页时的Query对象
	 */
	protected Stack<TradeQuery> pageStack;

	@Override
	public void initContent(Bundle savedInstanceState) {
		// The screen's layout (and with it the list) is set up first.
		super.initContent(savedInstanceState);
		if (isScrollListenerEnabled()) {
			hasMorePages = true;
			// pageStack exists only in this branch.
			pageStack = new Stack<TradeQuery>();
			getTradeListView().setOnScrollListener(getScrollListener());
			getTradeListView().setOnKeyListener(createKeyListener());
			getTradeListView().setOnTouchListener(createTouchListener());
		}
	}

	/**
	 * 处理网络返回
	 */
	@Override
	protected void onNetworkMessage(Message msg) {
		INetworkEvent networkEvent = (INetworkEvent) msg.obj;
		// On an error code, a toast shows the server's message and the paging state is left
		// unchanged.
		if (networkEvent.getReturnCode() != 0) {
			dismissProgressDialog();
			Toast.makeText(this, networkEvent.getErrorInfo(), Toast.LENGTH_SHORT)
					.show();
		} else {
			// 处理内容,显示界面数据
			int functionId = networkEvent.getFunctionId();
			byte[] content = networkEvent.getMessageBody();
			dismissProgressDialog();
			// Replies with no body, or for a function other than expectedFunctionId, only close
			// the progress dialog.
			if (content != null && functionId == expectedFunctionId) {
				currentQuery = new TradeQuery(content);
				currentQuery.setFunctionId(functionId);
				if (currentQuery != null
						&&(currentQuery.getAnsDataObj()!=null)) {
				
					showResult(currentQuery);
					// If MAX_ROW_COUNT were 20, a request asks for 21 rows. A reply of 21 rows
					// leaves paging on, 15 rows means the last page, and 0 rows means no records.
					if (currentQuery.getRowCount() == 0) {
						hasMorePages = false;
						showMessage("没有记录!");
					} else if (currentQuery.getRowCount() > MAX_ROW_COUNT) {
						hasMorePages = true;
					} else {
						hasMorePages = false;
						showMessage("已经是最后一页了!");
					}

				}
			}
		}

	}

	/**
	 * 设置返回分页标记
	 */
	protected void applyPagingParams(TablePacket pkt) {
		if (isScrollListenerEnabled()) {
			// The extra row works as a probe: getting it back is how onNetworkMessage learns that
			// another page exists.
			pkt.setInfoByParam("request_num", String.valueOf(MAX_ROW_COUNT + 1));
			pkt.setInfoByParam("position_str", pagePosition);
		}
	}

	/**
	 * 重写下拉事件，加入是否有分页的判断
	 */
	@Override
	protected void onPageScroll(short keyCode, int count) {
		if (hasMorePages) {
			// 有分页,把当前的Query对象保存,并记录当前位置串
			pageStack.push(currentQuery);
			currentQuery.setIndex(currentQuery.getRowCount());
			pagePosition = currentQuery.getInfoByParam("position_str");
			submitQuery();
		}
	}

	/**
	 * 重写上滑事件, 加入是否保存有分页的判断
	 */
	@Override
	protected void onPageRequest(short keyCode, int count) {
		if (pageStack.size() > 0) {
			currentQuery = pageStack.pop();
			// The new top of the stack holds the marker that fetched the restored page; an empty
			// stack gives null, the first page. hasMorePages is set to true because a later page
			// was already loaded.
			pagePosition = pageStack.isEmpty() ? null : pageStack.peek().getInfoByParam("position_str");
			hasMorePages = true;
			showResult(currentQuery);
		}

	}
}
