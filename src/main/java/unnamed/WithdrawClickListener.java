/*
 * Exactly one of the two activity fields is set, depending on which constructor was used, and
 * onClick branches on whether the fund field is non-null. In both branches the tapped position is
 * stored on the activity, the activity's query is pointed at that row, and a confirmation dialog
 * shows that row's entrust number. The dialog's buttons then act on the stored index.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.TradeQuery;
import com.wellebex.winner.application.hsactivity.trade.fund.FundWithdrawActivity;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesChaCheWeiTuo;

/**
 * The cancel button of a row (its tag is the row position) in the fund or futures withdraw list:
 * makes the row current and asks for confirmation.
 */
public class WithdrawClickListener implements View.OnClickListener {
	FundWithdrawActivity fundActivity;
	FuturesChaCheWeiTuo futuresActivity;

	public WithdrawClickListener( FundWithdrawActivity activity ) {
		this.fundActivity = activity;
	}

	public WithdrawClickListener( FuturesChaCheWeiTuo activity ) {
		this.futuresActivity = activity;
	}

	@Override
	public void onClick( View view ) {
		// The view tag must be an Integer row position: any other tag type throws
		// ClassCastException, and a null tag throws NullPointerException when it is unboxed.
		int position = ((Integer) view.getTag()).intValue();
		AlertDialog.Builder builder;
		TradeQuery query;
		if ( this.fundActivity != null ) {
			FundWithdrawActivity.setPendingIndex( this.fundActivity, position );
			query = FundWithdrawActivity.getQueryResult( this.fundActivity );
			builder = new AlertDialog.Builder( this.fundActivity );
			builder.setPositiveButton( "确定", this.fundActivity.getPositiveListener() );
			builder.setNegativeButton( "取消", this.fundActivity.getCancelListener() );
		} else {
			FuturesChaCheWeiTuo.setSelectedIndex( this.futuresActivity, position );
			query = FuturesChaCheWeiTuo.getTradeQuery( this.futuresActivity );
			builder = new AlertDialog.Builder( this.futuresActivity );
			builder.setPositiveButton( "确定", this.futuresActivity.getConfirmListener() );
			// Futures cancel simply closes the dialog. The fund dialog instead uses the activity's
			// cancel listener, which also clears the pending index.
			builder.setNegativeButton( "取消", null );
		}
		// The index is set before entrust_no is read, so the message names the tapped row's order
		// and not whichever row the query last pointed at.
		query.setIndex( position );
		builder.setTitle( "提示" ).setMessage( "是否撤单? 委托号：" + query.getInfoByParam( "entrust_no" ) ).show();
	}
}
