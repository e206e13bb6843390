/*
 * A view whose id equals the string resource mt_KuaiChe opens dialog 3; every other view must
 * carry a MenuItemData tag, which is opened as a menu entry.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.futures.FuturesDetailActivity;
import com.wellebex.winner.hazq.R;

public class FuturesDetailClickListener implements View.OnClickListener {
	final FuturesDetailActivity activity;

	public FuturesDetailClickListener( FuturesDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		if ( v.getId() == R.string.mt_KuaiChe ) {
			this.activity.showDialog( 3 );
		} else {
			MenuUtils.openMenu( this.activity, (MenuItemData) v.getTag() );
		}
	}
}
