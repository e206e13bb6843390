package unnamed;

/**
 * One bank account row of a bank-account query, as the transfer and balance screens keep it.
 */
public class BankAccountInfo {
	private String accountId;
	private String accountName;
	private String exchangeType;
	private String seatNo;
	private String extra;
	private int firstMode;
	private int secondMode;
	private int thirdMode;

	/**
	 * Reads the password modes from bank_password_require (or showpassword): one digit per
	 * direction, bank to securities, securities to bank, then balance query. A missing or
	 * non-digit position gives 0.
	 */
	public void parseFlags(String flags) {
		firstMode = modeAt(flags, 0);
		secondMode = modeAt(flags, 1);
		thirdMode = modeAt(flags, 2);
	}

	private static int modeAt(String flags, int index) {
		if (flags == null || flags.trim().length() <= index) {
			return 0;
		}
		char c = flags.trim().charAt(index);
		return Character.isDigit(c) ? c - '0' : 0;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getExchangeType() {
		return exchangeType;
	}

	public void setExchangeType(String exchangeType) {
		this.exchangeType = exchangeType;
	}

	public String getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public int getFirstMode() {
		return firstMode;
	}

	public int getSecondMode() {
		return secondMode;
	}

	public int getThirdMode() {
		return thirdMode;
	}

	public int getBankToStockPwdType() {
		return firstMode;
	}

	public int getStockToBankPwdType() {
		return secondMode;
	}
}
