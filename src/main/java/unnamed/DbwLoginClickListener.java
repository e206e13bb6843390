/*
 * Logs in when the OK button is clicked. It creates a SecuLoginPacket on the activity and fills it
 * from the trade account's safety and entrust-way settings, a branch number and content fields. It
 * adds the typed account and password and the station string. It then stores the result of
 * sendSecuLogin as the activity's login state, with replies going to handler33.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.wellebex.armo.sdk.common.busi.trade.stock.SecuLoginPacket;
import com.wellebex.winner.application.hsactivity.trade.securitiesmargin.DBWLoginActivity;
import com.wellebex.winner.hazq.R;

public class DbwLoginClickListener implements View.OnClickListener {

	final DBWLoginActivity activity;

	public DbwLoginClickListener(DBWLoginActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ok_button:
				String account = DBWLoginActivity.getClientIdView(activity).getText().toString();
				
				DBWLoginActivity.setLoginPacket(activity, new SecuLoginPacket());

				DBWLoginActivity.getLoginPacket(activity).setEtstSafety(DBWLoginActivity.getTradeAccount(activity).getEtstSafety());
				DBWLoginActivity.getLoginPacket(activity).setEntrustWay(DBWLoginActivity.getTradeAccount(activity).getEntrustWay());
				// Branch defaults to 1001 when the account has no branch info; otherwise row 1,
				// column 0 of that table is used.
				String branch = "1001";
				if (DBWLoginActivity.getTradeAccount(activity).getBranchInfo() != null) {
					branch = DBWLoginActivity.getTradeAccount(activity).getBranchInfo()[1][0];
				}
				DBWLoginActivity.getLoginPacket(activity).setBranchNum(branch);
				
				String pwd = DBWLoginActivity.getPasswordEdit(activity).getText().toString();
				
				// A blank account or password shows an alert and returns before loading is shown
				// or anything is sent. The packet created above stays set on the activity.
				if(account.length() == 0 || pwd.length() == 0){
					new AlertDialog.Builder(activity).setMessage(R.string.longin_invalid_dialog_text).setPositiveButton(R.string.dialog_ok_btn_text, null).show();
					return;
				}
				activity.showLoading();
				// Without login content info the packet gets input content 1 and content type 0;
				// otherwise column 0 of rows 1 and 2 supplies them.
				if (DBWLoginActivity.getTradeAccount(activity).getLoginContentInfo() == null) {
					DBWLoginActivity.getLoginPacket(activity).setInputContent("1");
					DBWLoginActivity.getLoginPacket(activity).setContentType("0");
				} else {
					DBWLoginActivity.getLoginPacket(activity).setInputContent(DBWLoginActivity.getTradeAccount(activity).getLoginContentInfo()[1][0]);
					DBWLoginActivity.getLoginPacket(activity).setContentType(DBWLoginActivity.getTradeAccount(activity).getLoginContentInfo()[2][0]);
				}
				
				DBWLoginActivity.getLoginPacket(activity).setPassword(pwd);
				DBWLoginActivity.getLoginPacket(activity).setAccountContent(account);
				DBWLoginActivity.getLoginPacket(activity).setOPStation(activity.getWinnerApp().getStationInfo().getOpStation());
				//保存登录状态
				DBWLoginActivity.setLoginState(activity, BankTransferRequest.sendSecuLogin(DBWLoginActivity.getLoginPacket(activity), activity.handler33));
				
			break;
		}
		
	}
	
}
