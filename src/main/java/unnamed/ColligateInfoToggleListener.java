/*
 * Click handler that toggles ColligateActivity's info frame between filling the screen and its
 * saved fixed height, using the clicked view's tag as the state flag.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellebex.winner.application.hsactivity.quote.colligate.ColligateActivity;
import com.wellebex.winner.hazq.R;

public class ColligateInfoToggleListener
  implements View.OnClickListener
{
  final ColligateActivity activity;

  public ColligateInfoToggleListener(ColligateActivity activity)
  {
    this.activity = activity;
  }

  // Switches the info panel between full height and its saved height
  public void onClick(View view)
  {
    Object tag = view.getTag();
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)((FrameLayout)this.activity.findViewById(R.id.info_framelayout)).getLayoutParams();
    // A null tag counts as collapsed, so the first click expands.
    if ((tag == null) || ("isNotPoped".equals(tag)))
    {
      ColligateActivity.getMainLayout(this.activity).setVisibility(8);
      // The current height is saved through a static setter before it is overwritten, and the
      // collapse branch reads it back.
      ColligateActivity.setCurrentTab(layoutParams.height);
      // -1 is MATCH_PARENT; with weight 1 the frame takes the space freed by hiding the main
      // layout, since 8 is GONE.
      layoutParams.height = -1;
      layoutParams.weight = 1.0F;
      view.setBackgroundResource(R.drawable.info_down);
      view.setTag("isPoped");
      return;
    }
    // 0 is VISIBLE; weight 0 and the saved height return the frame to its earlier fixed size.
    ColligateActivity.getMainLayout(this.activity).setVisibility(0);
    layoutParams.height = ColligateActivity.getCurrentTab();
    layoutParams.weight = 0.0F;
    view.setBackgroundResource(R.drawable.info_up);
    view.setTag("isNotPoped");
  }
}
