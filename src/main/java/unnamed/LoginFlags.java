/*
 * Holds one account's login details and decodes a pipe-separated flag string into three mode
 * numbers and an enabled switch. Each pair of "0"/"1" parts maps to a mode from 1 to 4. A mode
 * keeps its default (2, 1 and 2) until parseFlags sees a pair it knows. UserSession keeps arrays
 * of these objects and reads their account names.
 */
package unnamed;

public class LoginFlags {
    private String accountId;
    private String accountName;
    private String exchangeType;
    private String seatNo;
    private int firstMode = 2;
    private int secondMode = 1;
    private int thirdMode = 2;
    private String extra;
    private boolean enabled = false;
    private String flagString;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String id) {
        this.accountId = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String name) {
        this.accountName = name;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(String type) {
        this.exchangeType = type;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String no) {
        this.seatNo = no;
    }

    public int getFirstMode() {
        return firstMode;
    }

    /**
     * Needs at least seven parts after splitting on "|", and the string is stored before that
     * check. The pair 0,1 gives mode 1, 1,0 gives 2, 1,1 gives 3 and 0,0 gives 4; any other pair
     * leaves that mode unchanged. Example: "1|1|0|1|0|0|1" gives modes 3, 1 and 4 and sets
     * enabled. Because split drops trailing empty parts, "1|0|1|0|1|0|" has only six parts and
     * changes nothing.
     */
    public void parseFlags(String flags) {
        if (flags == null || flags.trim().length() <= 0) return;
        this.flagString = flags;
        String[] parts = flags.split("\\|");
        if (parts.length < 7) return;

        if (parts[0].equals("1") && parts[1].equals("0")) {
            this.firstMode = 2;
        } else if (parts[0].equals("0") && parts[1].equals("1")) {
            this.firstMode = 1;
        } else if (parts[0].equals("1") && parts[1].equals("1")) {
            this.firstMode = 3;
        } else if (parts[0].equals("0") && parts[1].equals("0")) {
            this.firstMode = 4;
        }

        if (parts[2].equals("1") && parts[3].equals("0")) {
            this.secondMode = 2;
        } else if (parts[2].equals("0") && parts[3].equals("1")) {
            this.secondMode = 1;
        } else if (parts[2].equals("1") && parts[3].equals("1")) {
            this.secondMode = 3;
        } else if (parts[2].equals("0") && parts[3].equals("0")) {
            this.secondMode = 4;
        }

        if (parts[4].equals("1") && parts[5].equals("0")) {
            this.thirdMode = 2;
        } else if (parts[4].equals("0") && parts[5].equals("1")) {
            this.thirdMode = 1;
        } else if (parts[4].equals("1") && parts[5].equals("1")) {
            this.thirdMode = 3;
        } else if (parts[4].equals("0") && parts[5].equals("0")) {
            this.thirdMode = 4;
        }

        // This only ever switches enabled on; a later string with "0" in the seventh part does not
        // switch it back off.
        if (parts[6].equals("1")) {
            this.enabled = true;
        }
    }

    public int getSecondMode() {
        return secondMode;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getThirdMode() {
        return thirdMode;
    }

    public String getExtra() {
        return extra;
    }
}
