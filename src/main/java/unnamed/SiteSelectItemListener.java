/*
 * Maps the operator picked in a text selector, identified by its string resource id, to a site
 * type key and then refreshes the site list.
 */
package unnamed;

import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.hazq.R;

public class SiteSelectItemListener implements TextSelectionCallback {

	final SiteSelectActivity activity;
	/**
	 刷新选择列 site for item 
	 */
	public SiteSelectItemListener(final SiteSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onTextSelected(CharSequence text, int type) {
		switch(type) {
		case R.string.site_cm://移动
			SiteSelectActivity.setCurrentType(activity,"site_cm");
			break;
		case R.string.site_ct://电信
			SiteSelectActivity.setCurrentType(activity,"site_ct");
			break;
		case R.string.site_un://联通
			SiteSelectActivity.setCurrentType(activity,"site_un");
			break;
		default:
			// An unknown id returns without changing the type or refreshing the list.
			return;
		}
		SiteSelectActivity.refreshSiteList(activity);
	}
}
