/*
 * Message handler for the business-department screen. It keeps the screen reference, but its
 * handleMessage ignores every message without calling the base Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.FindBussiesDepartment;

/**
 * FindBussiesDepartment界面通讯事件处理
 */
public class FindBussiesDepartmentHandler extends Handler {
	final FindBussiesDepartment department;

	public FindBussiesDepartmentHandler(FindBussiesDepartment department) {
		this.department = department;
	}

	@Override
	public void handleMessage(Message msg) {

	}
}
