/*
 * Dialog click listener that finishes the given CaiwushujuActivity on any button press, whatever
 * the dialog or button index passed in.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;

public class CaiwushujuFinishListener
  implements DialogInterface.OnClickListener
{
  final CaiwushujuActivity activity;

  public CaiwushujuFinishListener(CaiwushujuActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.finish();
  }
}
