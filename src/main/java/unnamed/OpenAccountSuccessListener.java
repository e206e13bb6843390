/*
 * Finishes the account opening screen when the user closes the success dialog, reaching the
 * activity through the owning reply handler.
 */
package unnamed;

import android.content.DialogInterface;

class OpenAccountSuccessListener
        implements DialogInterface.OnClickListener
{
    final OpenAccountHandler handler;

    OpenAccountSuccessListener(OpenAccountHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.handler.activity.finish();
    }
}
