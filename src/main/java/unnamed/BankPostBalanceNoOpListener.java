/*
 * Do-nothing dialog button callback holding the network handler it was built with; the alert still
 * dismisses itself on click.
 */
package unnamed;

import android.content.DialogInterface;

class BankPostBalanceNoOpListener implements DialogInterface.OnClickListener {
    final BankPostBalanceNetworkHandler handler;

    BankPostBalanceNoOpListener(BankPostBalanceNetworkHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
