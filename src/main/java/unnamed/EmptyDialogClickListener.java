/*
 * Dialog button listener whose onClick does nothing for any button; the stored activity is never
 * read.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;

public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

	final NewthridmarketWeiTuoCheDanActivity activity;

	public EmptyDialogClickListener(NewthridmarketWeiTuoCheDanActivity activity){
        this.activity=activity;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
	
}
