/*
 * Makes the site list behave as a single-choice group. A click on a row checks only that row's
 * radio button, unchecks all the others and saves the choice.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.sites.SiteSelectActivity;
import com.wellebex.winner.hazq.R;

public class SiteRadioClickListener implements View.OnClickListener {

	final SiteSelectActivity activity;
	/**
	 当前的站点选择 
	 */
	public SiteRadioClickListener(final SiteSelectActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		RadioButton target = (RadioButton) v.findViewById(R.id.site_radiobtn);
		for (int i = 0; i < SiteSelectActivity.getSiteListLayout(activity).getChildCount(); i++) {
			View listItemLayout = SiteSelectActivity.getSiteListLayout(activity).getChildAt(i);
			RadioButton rb = (RadioButton) listItemLayout.findViewById(R.id.site_radiobtn);
			// Compares each row's button with the clicked row's own radio button, so only the
			// matching row ends up checked.
			if (rb.equals(target)) {
				rb.setChecked(true);
				// The radio button's tag holds the site address; it becomes the current site and
				// is then saved as site_current.
				SiteSelectActivity.setCurrentSite(activity,rb.getTag().toString());
				// Encodes the current operator type as site_type: site_ct stores 1, site_un stores
				// 2, and anything else, including site_cm, stores 0.
				if (SiteSelectActivity.getCurrentType(activity).equals("site_ct"))
					((WinnerApplication) activity.getApplication())
							.getDataManager().putValue("site_type", String.valueOf(1));
				else if (SiteSelectActivity.getCurrentType(activity).equals("site_un"))
					((WinnerApplication) activity.getApplication())
							.getDataManager().putValue("site_type", String.valueOf(2));
				else
					((WinnerApplication) activity.getApplication())
							.getDataManager().putValue("site_type", String.valueOf(0));
				((WinnerApplication) activity.getApplication())
						.getDataManager().putValue("site_current",
								SiteSelectActivity.getCurrentSite(activity));
			} else
				rb.setChecked(false);
		}
	}
}
