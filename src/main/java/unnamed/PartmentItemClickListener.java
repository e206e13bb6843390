/*
 * Dispatches a tap on the department list by the activity's query type: 0, 1 and 2 go to the
 * first, second and third level click handlers with the tapped position, and any other type does
 * nothing. The list is then refreshed with false in every case.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.other.BusinessPartmentInfoActivity;

/**
 * 
 * 营业部信息列表条目点击事件
 * 
 */
public class PartmentItemClickListener implements AdapterView.OnItemClickListener {
	
	final BusinessPartmentInfoActivity activity;
	
	public PartmentItemClickListener (final BusinessPartmentInfoActivity activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onItemClick (final AdapterView<?> parent, final View view, final int position, final long id) {
		
		switch (BusinessPartmentInfoActivity.getQueryType(activity)) {
		
			case 0:
				BusinessPartmentInfoActivity.onFirstLevelItemClick(activity, position);
				break;
				
			case 1:
				BusinessPartmentInfoActivity.onSecondLevelItemClick(activity, position);
				break;
				
			case 2:
				BusinessPartmentInfoActivity.onThirdLevelItemClick(activity, position);
				break;
			default:
				break;
		}
				
		BusinessPartmentInfoActivity.refresh(activity, false);		
	}
}
