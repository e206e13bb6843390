/*
 * Opens a confirm dialog for cancelling one row of STWithdrawActivity's withdraw list.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.stock.STWithdrawActivity;

public class WithdrawItemClickListener implements View.OnClickListener {

	final STWithdrawActivity withdrawActivity;

	public WithdrawItemClickListener(STWithdrawActivity withdrawActivity) {
		this.withdrawActivity = withdrawActivity;
	}

	public void onClick(View v) {
		// 选中该行并弹出撤单确认框
		int position = ((Integer) v.getTag()).intValue();
		STWithdrawActivity.setSelectedIndex(withdrawActivity, position);

		STWithdrawActivity.getWithdrawQuery(withdrawActivity).setIndex(
				STWithdrawActivity.getSelectedIndex(withdrawActivity));
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.withdrawActivity);
		alertDialog.setTitle("提示");
		String entrustNo = STWithdrawActivity.getWithdrawQuery(withdrawActivity).getInfoByParam(
				"entrust_no");
		if ((entrustNo != null) && (entrustNo.trim().length() > 0))
			alertDialog.setMessage("是否撤单? 委托号：" + entrustNo);
		else {
			alertDialog.setMessage("是否撤单?");
		}
		// Both buttons share the activity's confirm listener, so that listener must tell them
		// apart by the which argument.
		alertDialog.setPositiveButton("确定", this.withdrawActivity.getConfirmListener());
		alertDialog.setNegativeButton("取消", this.withdrawActivity.getConfirmListener());
		alertDialog.show();
	}

}
