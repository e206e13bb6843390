/*
 * Click handler for paging buttons: the next button loads the page after the activity's current
 * page index and the previous button the one before it; other views are ignored.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.quote.fund.FundCompanyDetailActivity;
import com.wellebex.winner.hazq.R;

public class FundCompanyNavListener
  implements View.OnClickListener
{
  final FundCompanyDetailActivity activity;

  public FundCompanyNavListener(FundCompanyDetailActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    if (view.getId() == R.id.nav_next_btn)
    {
      // With page index 3, next asks invokeLoadPage for 4 and previous for 2.
      FundCompanyDetailActivity.invokeLoadPage(this.activity, 1 + FundCompanyDetailActivity.getPageIndex(this.activity));
      return;
    }
    if (view.getId() == R.id.nav_pre_btn)
    {
      FundCompanyDetailActivity.invokeLoadPage(this.activity, -1 + FundCompanyDetailActivity.getPageIndex(this.activity));
      return;
    }
  }
}
