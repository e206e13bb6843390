/*
 * Date-range query screen for ballot results. executeQuery builds a SecuBallotageQuery from the
 * two date fields and sends it with queryCallback, a ZhongQianQueryHandler tied to this activity.
 * The reply therefore goes to that handler, and this class has no onNetworkMessage of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;

import com.wellebex.armo.sdk.common.busi.trade.stock.SecuBallotageQuery;
import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.hazq.R;

import java.util.List;

import unnamed.BankTransferRequest;
import unnamed.MenuItemData;
import unnamed.TradeEventHandler;
import unnamed.ZhongQianQueryHandler;

/**
 * 中签查询
 *
 * 
 */
public class STZhongQianQueryActivity  extends TradeWithDateActivity {
	 private TradeEventHandler queryCallback = new ZhongQianQueryHandler(this); 
	 
	@Override
	public void initView(Bundle bundle) {
	    // The layout is set before the parent initView runs.
	    setContentView(R.layout.trade_stock_zhongqian_activity);
	    super.initView(bundle);
	    titleStringId = R.string.st_zhongqian_title;
	    // Unlike the other date screens, this one sets no targetActivityClass or MODE_READ.
	    titleId = R.string.st_zhongqian_detail_title;
	}

	/**
	 * 向服务端发起一个查询请求，子类实现。
	 * @return true 表示正常发起了一个查询请求，false 表示没有成功发起请求，子类应自行处理相关错误。
	 */
	@Override
	protected boolean executeQuery() {
	    	this.showProgressDialog();
			String startDate = startDateEdit.getText().toString();
			String endDate = endDateEdit.getText().toString();
			
				SecuBallotageQuery query = new SecuBallotageQuery();
				query.setStartDate(startDate);
				query.setEndDate(endDate);
				// The dates pass as typed, without being checked here, and the reply goes to
				// queryCallback.
				BankTransferRequest.sendBallotageQuery(query, queryCallback, true);
		return true;
	}

	/**
	 * 标题。
	 * @return 标题。
	 */
	@Override
	public CharSequence getTitleName() {
		return "中签查询";
	}

	@Override
	public List<MenuItemData> getMenuItems() {
		return MenuUtils.getStaticMenus();
	}
	

	@Override
	protected List<MenuItemData> getContextMenuItems() {
		return MenuUtils.getPortfolioMenus();
	}
    
}
