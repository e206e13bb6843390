/*
 * Click handler for ColligateActivity menu entries. Views whose id is one of the two listed string
 * resources do nothing; any other id opens a menu through MenuUtils with the MenuItemData held in
 * the view's tag.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.activitycontrol.MenuUtils;
import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.hazq.R;

public class ColligateMenuClickListener
  implements View.OnClickListener
{
  final ColligateActivity activity;

  public ColligateMenuClickListener(ColligateActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    switch (view.getId())
    {
    default:
      MenuUtils.openMenu(this.activity, (MenuItemData)view.getTag());
      return;
    // Buy and sell entries are ignored here
    case R.string.mt_MaiRu:
    case R.string.mt_MaiChu:
    }
  }
}
