/*
 * Holds one account and branch pair for the add-account branch lists, together with the activity
 * that created it.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.trade.base.activity.AddNewAccountActivity;

public class BranchOption {
    final AddNewAccountActivity activity;
    public String accountNo;
    public String branchNo;

    public BranchOption(final AddNewAccountActivity activity, final String accountNo, final String branchNo) {
        this.activity = activity;
        this.accountNo = accountNo;
        this.branchNo = branchNo;
    }

    @Override
    public String toString() {
        // Produces "account&branch", for example "123&45" for account 123 and branch 45.
        return new StringBuffer().append(accountNo).append("&").append(branchNo).toString();
    }
}
