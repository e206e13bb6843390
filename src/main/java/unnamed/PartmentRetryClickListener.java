/*
 * Refreshes the department info activity with true when the bound view is tapped, unlike the false
 * that PartmentItemClickListener passes after an item click.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;

/**
 * 
 * 营业部信息点击刷新事件
 * 
 */
public class PartmentRetryClickListener implements View.OnClickListener {
	
	final BusinessPartmentInfoActivity activity;
	
	public PartmentRetryClickListener (final BusinessPartmentInfoActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onClick (View v) {
		
		BusinessPartmentInfoActivity.refresh(activity, true);
	}
}
