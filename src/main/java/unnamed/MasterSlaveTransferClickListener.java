/*
 * Checks the account choice and the amount text before a master/slave transfer is confirmed. Each
 * failing check sets promptTitle, calls showPrompt and returns, so only the first failure is
 * shown. When every check passes, the amount text goes to confirmAmount as typed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import java.math.BigDecimal;

import com.wellebex.winner.application.hsactivity.trade.multibank.MultiBankMasterSlaveActivity;

public class MasterSlaveTransferClickListener implements View.OnClickListener {

	final MultiBankMasterSlaveActivity activity;

	public MasterSlaveTransferClickListener(MultiBankMasterSlaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 判断转入、出账户是否一样
		if (MultiBankMasterSlaveActivity.getInIndex(activity) == MultiBankMasterSlaveActivity
				.getOutIndex(activity)) {
			activity.promptTitle = "转账账户不能是同一个";
			activity.showPrompt();
			return;
		}
		// 判断转账金额非空以及非法性检测
		String amount = MultiBankMasterSlaveActivity.getAmountInput(activity).getText().toString();
		if (TextUtils.isEmpty(amount)) {
			activity.promptTitle = "转账金额不能为空";
			activity.showPrompt();
			return;
		} else if (StringUtils.isInvalidAmount(amount)) {
			activity.promptTitle = "转账金额非法";
			activity.showPrompt();
			return;
		}

		// 判断输入的金额是否小于0.01和金额是否超过2位小数点
		try {
			// With a decimal point the value must have at most two places and be at least 0.01;
			// 0.5 passes, while 0.009 has three places and fails the scale check before the 0.01
			// check is reached.
			if (amount.indexOf(".") != -1) {
				Double outprice = Double.parseDouble(amount);
				// 1.25 has two decimal places, ignoring trailing zeros, and passes. 1.255 has three
				// and is rejected.
				if (BigDecimal.valueOf(outprice).stripTrailingZeros().scale() > 2) {
					activity.promptTitle = "转账金额不能超过2位小数点";
					activity.showPrompt();
					return;
				} else if (outprice < 0.01) {
					activity.promptTitle = "转账金额不能小于0.01元";
					activity.showPrompt();
					return;
				}
			} else {
				// Without a decimal point the text is parsed as a long and only zero is rejected
				// here; "00" parses to 0 and is refused.
				if (Long.parseLong(amount) == 0) {
					activity.promptTitle = "转账金额不能小于0.01元";
					activity.showPrompt();
					return;
				}
			}
		} catch (NumberFormatException e) {
			// Reached when text with a point is not a valid double, or text without one is not a
			// valid long or does not fit in a long.
			e.printStackTrace();
			activity.promptTitle = "转账金额不正确！";
			activity.showPrompt();
			return;
		}

		MultiBankMasterSlaveActivity.confirmAmount(activity, amount);
	}

}
