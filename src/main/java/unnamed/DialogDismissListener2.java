/*
 * Dialog button listener whose click does nothing but dismiss the dialog that raised it. It holds
 * a reference to the ETF purchase/redeem activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.stock.ETFPurchaseRedemptActivity;

public class DialogDismissListener2 implements DialogInterface.OnClickListener {
			final ETFPurchaseRedemptActivity activity;

			public DialogDismissListener2(ETFPurchaseRedemptActivity activity) {
				this.activity = activity;
			}

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}
