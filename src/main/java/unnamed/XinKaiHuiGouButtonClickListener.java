/*
 * Routes XinKaiHuiGouActivity's two form buttons by view id. The submit button starts the entrust
 * submission and the reset button refreshes the selected item. Clicks from any other view match no
 * case and do nothing.
 */
package unnamed;

import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.baojiahuigou.XinKaiHuiGouActivity;
import com.wellebex.winner.hazq.R;

public class XinKaiHuiGouButtonClickListener implements View.OnClickListener {
    final XinKaiHuiGouActivity activity;

    public XinKaiHuiGouButtonClickListener(final XinKaiHuiGouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                XinKaiHuiGouActivity.callSubmitEntrust(this.activity);
                break;

            case R.id.reset_button:
                XinKaiHuiGouActivity.callRefreshSelectedItem(this.activity);
                break;
        }
    }
}
