/*
 * Opens ShowMapActivity from the department info activity when any dialog button bound to this
 * listener is pressed. The button index is ignored, and no extras are added to the intent.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.map.ShowMapActivity;
import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;

/**
 * 
 * 营业部信息地图对话框按钮点击事件
 * 
 */
public class ShowMapDialogClickListener implements DialogInterface.OnClickListener {
	
	final BusinessPartmentInfoActivity activity;
	
	public ShowMapDialogClickListener (final BusinessPartmentInfoActivity activity) {
		
		this.activity = activity;
	}
	
	public void onClick (DialogInterface dialog, int which) {
		
		Intent intent = new Intent(activity, ShowMapActivity.class);
		activity.startActivity(intent);
	}
}
