/*
 * Login-screen dialog handler that deletes the account selected in the spinner from three places:
 * the activity's saved-account list, the data manager's stored accounts, and the spinner's
 * adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;

/**登陆界面删除账号按钮监听器
 *
 */
public class DeleteAccountListener implements DialogInterface.OnClickListener {
	final LoginActivity activity;
	
	public DeleteAccountListener(LoginActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ArrayAdapter<String> adapter = (ArrayAdapter<String>)LoginActivity.getAccountSpinner(activity).getAdapter();
		// With an empty spinner nothing is touched, so the selected position used below is only
		// read when a row exists.
		if (LoginActivity.getAccountSpinner(activity).getCount() != 0) {
			int position = LoginActivity.getAccountSpinner(activity).getSelectedItemPosition();
			AccountInfo item = (AccountInfo) LoginActivity.getSavedAccounts(activity).get(position);
			
			// The serialized form is taken before the item leaves the list, because it is the key
			// the data manager removes the account by.
			String selecedKey = item.serialize();
			LoginActivity.getSavedAccounts(activity).remove(position);
			
			activity.getWinnerApp().getDataManager().removeAccount(selecedKey);
			
			activity.showMessage("删除成功");
			LoginActivity.getPasswordEdit(activity).setText("");
		
			// The adapter entry is matched by the selected item's text, so the spinner selection
			// must still point at the deleted row at this step.
			adapter.remove(LoginActivity.getAccountSpinner(activity).getSelectedItem().toString());
		}
	}

}
