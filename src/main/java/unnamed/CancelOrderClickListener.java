/*
 * Opens a confirm dialog for cancelling one list row. The row number comes from the clicked view's
 * tag. It is stored as the activity's selected row and set as the query index, so the dialog's
 * listener reads that row's fields.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.newthridmarket.NewthridmarketWeiTuoCheDanActivity;

public class CancelOrderClickListener implements View.OnClickListener {

	final NewthridmarketWeiTuoCheDanActivity activity;

	public CancelOrderClickListener(NewthridmarketWeiTuoCheDanActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		System.out.println(v.getTag());
		
		// The tag must be an Integer; any other tag type throws ClassCastException here.
		NewthridmarketWeiTuoCheDanActivity.setSelectedRow(activity, (Integer) v.getTag());
		NewthridmarketWeiTuoCheDanActivity.getQuery(activity).setIndex(NewthridmarketWeiTuoCheDanActivity.getSelectedRow(activity));
    	
		AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage("是否进行撤单？");
		builder.setPositiveButton("确定", activity.getPositiveListener());
		builder.setNegativeButton("取消", activity.getPositiveListener());
		builder.show();
	}

}
