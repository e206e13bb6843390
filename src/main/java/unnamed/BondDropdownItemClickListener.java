/*
 * Handles a pick in the bond code list dialog: it reads the code from the tapped row, moves the
 * check mark from the previous row's radio button to this row's, writes the code into the code
 * field and dismisses the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.items.STXialaView;
import com.wellebex.winner.application.hsactivity.trade.stock.BondActivity;

public class BondDropdownItemClickListener implements AdapterView.OnItemClickListener
{
	public BondDropdownItemClickListener(BondActivity a)
	{
		activity = a;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
		{
			// Every row view must be an STXialaView, or this cast fails.
			STXialaView tradeXiaLaView = (STXialaView) view;
			String stockCode = tradeXiaLaView.getStockCodeText().getText()
					.toString();
			if(BondActivity.getRadioButton(activity)!=null)
				BondActivity.getRadioButton(activity).setChecked(false);
			tradeXiaLaView.getRadioButton().setChecked(true);
			BondActivity.setRadioButton(activity,tradeXiaLaView.getRadioButton());
			BondActivity.getCodeEdit(activity).setText(stockCode);
			activity.dialog.dismiss();
		}
	final BondActivity activity;
}
