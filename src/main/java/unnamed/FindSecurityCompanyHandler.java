/*
 * Handler bound to the security-company screen. Its handleMessage is empty, so any message posted
 * to it is dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.winner.application.hsactivity.trade.stock.FindSecurityCompany;

public class FindSecurityCompanyHandler extends Handler {
	final FindSecurityCompany company;

	public FindSecurityCompanyHandler(FindSecurityCompany company) {
		this.company = company;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
