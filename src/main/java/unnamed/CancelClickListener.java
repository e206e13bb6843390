/*
 * Per-row cancel button handler. The clicked view's tag is taken as a row index and saved on the
 * activity. The activity's query result is pointed at that row. A confirmation dialog is then
 * shown, with ConfirmCancelListener and AbortCancelListener as its buttons, and both of them read
 * the same activity state.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DanBWCheDanActivity;

public class CancelClickListener implements View.OnClickListener {

	final DanBWCheDanActivity activity;
	
	public CancelClickListener(DanBWCheDanActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// The tag must be an Integer row index set when the row was built; a missing tag makes
		// intValue throw.
		DanBWCheDanActivity.setCancelIndex(this.activity, ((Integer)v.getTag()).intValue());
		DanBWCheDanActivity.getQueryResult(this.activity).setIndex(DanBWCheDanActivity.getCancelIndex(this.activity));
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		String entrustNo = DanBWCheDanActivity.getQueryResult(this.activity).getInfoByParam("entrust_no");
		// The entrust number is added to the prompt only when the selected row has a non-blank
		// one.
		if(entrustNo != null && entrustNo.trim().length() > 0){
			builder.setMessage("是否撤单?"+ " 委托号："+entrustNo);
		}else{
			builder.setMessage("是否撤单?");
		}
		builder.setPositiveButton("确定", new ConfirmCancelListener(this));
		builder.setNegativeButton("取消", new AbortCancelListener(this));
		// The shown dialog is stored so both button listeners can dismiss it later.
		DanBWCheDanActivity.setConfirmDialog(this.activity, builder.show());
	}

}
