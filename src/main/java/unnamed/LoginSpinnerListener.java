/*
 * When the trade-type spinner moves to a new position, stores that index, loads the ClientProfile
 * at the same position in the server manager's list and asks the activity to rebuild its login
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

public class LoginSpinnerListener implements AdapterView.OnItemSelectedListener
{
	LoginActivity activity;

	public LoginSpinnerListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
	{
		// Reselecting the current position does nothing, so the fields are not rebuilt needlessly.
		if (LoginActivity.getTradeTypeIndex(activity) != pos)
		{
			LoginActivity.setTradeTypeIndex(activity, pos);
			LoginActivity.setClientProfile(activity, (ClientProfile) WinnerApplication.getInstance().getServerManager().getClientProfiles().get(pos));
			activity.loadLoginFields();
		}
	}

	public void onNothingSelected(AdapterView<?> parent)
	{

	}
}
