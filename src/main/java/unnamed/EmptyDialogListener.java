/*
 * Dialog button handler with an empty onClick. A button wired to it only closes its AlertDialog,
 * since AlertDialog dismisses itself after any button click.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.base.activity.StockTradeActivity;

/**对话框按钮监听器，点击时不做任何处理
 *
 */
public class EmptyDialogListener implements DialogInterface.OnClickListener {
	final StockTradeActivity activity;
	
	public EmptyDialogListener(StockTradeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
