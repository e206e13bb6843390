/*
 * Close button handler for FuturesChiCangActivity rows. A click only prompts; no order is sent
 * here.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChiCangActivity;

/**
 * The 平仓 button of a position row (tag = row position): makes the row current and asks first.
 */
public class PositionClickListener implements View.OnClickListener {
	final FuturesChiCangActivity activity;

	public PositionClickListener( FuturesChiCangActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View view ) {
		TradeQuery query = FuturesChiCangActivity.getTradeQuery( this.activity );
		// The tag must be a non-null Integer or this cast fails. The index is set on the
		// activity's shared TradeQuery, so later getInfoByParam reads on that query, including
		// contract_code just below, refer to this row.
		query.setIndex( ((Integer) view.getTag()).intValue() );
		new AlertDialog.Builder( this.activity ).setTitle( "提示" )
				.setMessage( "是否平仓? 合约：" + query.getInfoByParam( "contract_code" ) )
				.setPositiveButton( "确定", this.activity.getConfirmListener() )
				.setNegativeButton( "取消", null ).show();
	}
}
