/*
 * Closes the CaiwushujuActivity it was built with whenever any dialog button is pressed; which
 * button it was, and the dialog itself, are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.quote.finance.CaiwushujuActivity;

public class CaiwushujuDialogListener
  implements DialogInterface.OnClickListener
{
  final CaiwushujuActivity activity;

  public CaiwushujuDialogListener(CaiwushujuActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which)
  {
    this.activity.finish();
  }
}
