/*
 * Copies measured ping texts from the activity's site-value map into the site_ping text of each
 * row in the site list.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.hazq.R;

public class SitePingRefreshRunnable implements Runnable {

	final SiteSelectActivity activity;
	/**
	 刷新站点列表的ping值
	 */
	public SitePingRefreshRunnable(final SiteSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		// 若站点列表中包含此站点，刷新其ping值下面的文本
		for (int i = 0; i < SiteSelectActivity.getSiteListLayout(activity).getChildCount(); i++) {
			View	listItemLayout = SiteSelectActivity.getSiteListLayout(activity).getChildAt(i);
			// Each row's tag is the map key. A row with no measured value keeps its current text.
			String siteValue = (String) SiteSelectActivity.getSiteValues(activity).get(listItemLayout.getTag());
			if (siteValue != null) {
				TextView versionText = (TextView) listItemLayout.findViewById(R.id.site_ping);
				versionText.setText(siteValue);
			}
		}
	}
}
