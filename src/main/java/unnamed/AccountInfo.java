/*
 * Holds one saved login account as six string fields and converts it to and from a single line
 * joined by "&". serialize and deserialize use the same field order.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

public class AccountInfo {
	final LoginActivity activity;
	
	public AccountInfo(LoginActivity activity){
		this.activity = activity;
	}
	public String accountNo;
	public String bankCode;
	public String marketCode;
	public String branchCode;
	public String clientName;
	public String extraInfo;

	/**
	 * No field may contain "&", because deserialize splits on it. A null field is written as the
	 * text "null" and comes back as that string.
	 */
	public String serialize() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(accountNo);
		buffer.append("&");
		buffer.append(bankCode);
		buffer.append("&");
		buffer.append(marketCode);
		buffer.append("&");
		buffer.append(branchCode);
		buffer.append("&");
		buffer.append(clientName);
		buffer.append("&");
		buffer.append(extraInfo);
		return buffer.toString();

	}

	public void deserialize(String serial) {
		if (serial != null) {
			String[] array = serial.split("&");
			// String.split drops trailing empty strings. So a serial whose last field is empty
			// yields five parts and leaves every field unchanged, and parts beyond the sixth are
			// ignored.
			if (array.length >= 6) {
				accountNo = array[0];
				bankCode = array[1];
				marketCode = array[2];
				branchCode = array[3];
				clientName = array[4];
				extraInfo = array[5];
			}
		}
	}

}
