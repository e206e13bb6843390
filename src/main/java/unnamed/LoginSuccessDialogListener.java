/*
 * Runs the navigation that LoginResultHandler puts off while a server alert is shown. When the
 * alert's button is pressed, it opens the destination picked by the flag and intent captured at
 * construction, with the same rules as the handler's immediate path. It then toasts success and
 * finishes the login screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.stock.TouZiZuHeActivity;

class LoginSuccessDialogListener implements DialogInterface.OnClickListener
{
    LoginResultHandler owner;
    int flag;
    Intent in;
    LoginSuccessDialogListener(LoginResultHandler owner,int flag, Intent in) {
        this.owner = owner;
        this.flag = flag;
        this.in = in;
    }
    public void onClick(DialogInterface dialog, int which)
    {
        // The "isToTouZiZuHe" extra wins over the flag.
        if (owner.activity.getIntent().getBooleanExtra("isToTouZiZuHe",
                false))
        {
            Intent intent = new Intent();
            intent.setClass(owner.activity.getApplicationContext(),
                    TouZiZuHeActivity.class);
            owner.activity.startActivity(intent);
        }
        else
        {
            // A flag outside 0 to 4 starts nothing, but the screen is still finished below.
            if (flag == 2)
            {
                owner.activity.startActivity(in);
            }
            else if (flag == 0)
            {
                ActivityRouter.startPage(owner.activity, "1-21-4", in);
            }
            else if (flag == 1)
            {
                ActivityRouter.startPage(owner.activity, "2-6", in);
            }
            else if (flag == 3)
            {
                ActivityRouter.startPage(owner.activity, "1-21-4-1", in);
            }
            else if (flag == 4)
            {
                ActivityRouter.startPage(owner.activity, "2-8-3", in);
            }
        }
        owner.activity.showToast("登录成功！");
        owner.activity.finish();
    }
}
