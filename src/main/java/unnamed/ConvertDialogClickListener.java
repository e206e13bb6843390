/*
 * Every button of the dialog this listener is set on runs the activity's validation step, because
 * the pressed button (which) is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.fund.FundPanHouZhuanHuanActivity;

public class ConvertDialogClickListener implements DialogInterface.OnClickListener {
	final FundPanHouZhuanHuanActivity activity;

	public ConvertDialogClickListener( FundPanHouZhuanHuanActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( DialogInterface dialog, int which ) {
		FundPanHouZhuanHuanActivity.triggerValidate( this.activity );
	}
}
