/*
 * Routes taps on a fund item's action views. Every tap puts the current row's fund_code in an
 * Intent extra. Four ids open pages by route string, mt_JJKuaiChe shows dialog 3 after setting a
 * confirmation title, and any other view opens the menu stored in its tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.trade.fund.FundItemActivity;
import com.wellebex.winner.hazq.R;

public class FundItemClickListener implements View.OnClickListener {
	final FundItemActivity activity;

	public FundItemClickListener( FundItemActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View view ) {
		// Read once before the switch, so every route page receives the same code in the fund_code
		// extra.
		String fundCode = FundItemActivity.getQuery( this.activity ).getInfoByParam( "fund_code" );
		Intent intent = new Intent();
		intent.putExtra( "fund_code", fundCode );
		switch ( view.getId() ) {
			case R.string.mt_JJShenGou:
				ActivityRouter.startPage( this.activity, "1-21-5-2", intent );
				break;
			case R.string.mt_JJRenGou:
				ActivityRouter.startPage( this.activity, "1-21-5-1", intent );
				break;
			case R.string.mt_JJShuHui:
				ActivityRouter.startPage( this.activity, "1-21-5-3", intent );
				break;
			case R.string.mt_JJFenHong:
				ActivityRouter.startPage( this.activity, "1-21-5-4", intent );
				break;
			case R.string.mt_JJKuaiChe:
				// The title is set before showDialog(3), the same pair FundRiskHandler uses for
				// its error prompt.
				this.activity.promptTitle = "确认撤单？";
				this.activity.showDialog( 3 );
				break;
			default:
				// A non-null tag of any type other than MenuItemData throws ClassCastException
				// here.
				MenuUtils.openMenu( this.activity, (MenuItemData) view.getTag() );
				break;
		}

	}
}
